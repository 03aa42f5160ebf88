// Stand-in for the QQ SDK (sign-in and share service, served by no registry): only what the wrappers use.
package com.tencent.tauth;

/**
 * Empty here; the QQ SDK's UiError carries code, message and detail.
 */
public class UiError
{
}
