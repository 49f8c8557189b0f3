/*
 * Static helpers that send a request through a shared client taken from HttpClientFactory or
 * BeanRequestFactory, always using the application context. Each helper checks the context and the
 * factory result first, and returns null without sending anything if either is missing. Otherwise
 * it hands the arguments to the client and returns its result, letting NetWorkException pass to
 * the caller.
 */
package com.michael.corelib.internet;

import android.content.Context;

import com.michael.corelib.internet.core.BeanRequestFactory;
import com.michael.corelib.internet.core.HttpClientFactory;
import com.michael.corelib.internet.core.NetWorkException;
import com.michael.corelib.internet.core.RequestBase;

import java.io.InputStream;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 封装了常用的HTTPCLIENT/BeanRequest请求
 */
class InternetUtilInternal {
	/**
	 * 使用GET方式请求，并得到资源的INPUTSTREAM
	 * 
	 * @param url
	 *            资源URL
	 * @param headers
	 * @throws NetWorkException
	 */
	public static InputStream requestInputstreamResource(Context context,
			String url, List<NameValuePair> headers) throws NetWorkException {
		// The factory is called once to test for a client and again to use it, so the test and the
		// call act on whatever instance the factory hands out.
		if (context != null
				&& HttpClientFactory.createHttpClientInterface(context
						.getApplicationContext()) != null) {
			// Only the method "GET" and the headers are passed; the other three arguments are
			// null.
			return HttpClientFactory.createHttpClientInterface(
					context.getApplicationContext()).getInputStreamResource(
					url, "GET", null, headers, null);
		}
		// A null context and a missing client both end here, so callers cannot tell the two apart
		// from the result.
		return null;
	}

	/**
	 * 使用BeanRequest发送请求
	 *
	 */
	@Deprecated
	public static <T> T request(Context context, RequestBase<T> requestBase)
			throws NetWorkException {
		// BeanRequestFactory caches the instance it creates first, so this check and the call
		// below get the same object.
		if (context != null
				&& BeanRequestFactory.createBeanRequestInterface(context
						.getApplicationContext()) != null) {
			return BeanRequestFactory.createBeanRequestInterface(
					context.getApplicationContext()).request(requestBase);
		}
		// Null here means nothing was sent, not that the request returned null.
		return null;
	}
}
