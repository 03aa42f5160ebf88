// Stand-in for the QQ SDK (sign-in and share service, served by no registry): only what the wrappers use.
package com.tencent.open.utils;

public class HttpUtils
{
	public static class HttpStatusException extends java.lang.Exception
	{
	}

	public static class NetworkUnavailableException extends java.lang.Exception
	{
	}
}
