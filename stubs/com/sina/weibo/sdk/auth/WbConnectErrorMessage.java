// Stand-in for the Weibo SDK (sign-in service, served by no registry): only what the wrappers use.
package com.sina.weibo.sdk.auth;

public class WbConnectErrorMessage
{
}
