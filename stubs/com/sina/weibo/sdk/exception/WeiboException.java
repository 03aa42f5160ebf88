// Stand-in for the Weibo SDK (sign-in service, served by no registry): only what the wrappers use.
package com.sina.weibo.sdk.exception;

public class WeiboException extends java.lang.Exception
{
}
