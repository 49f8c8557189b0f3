/*
 * Wraps an object in a JDK dynamic proxy whose calls go through an AOPInvocationHandler that holds
 * the object; null input gives null.
 */
package com.michael.corelib.aop;

import com.michael.corelib.config.CoreConfig;

import java.lang.reflect.Proxy;

public class ProxyFactory {
	
	public final static Object newProxyObj( Object proxyObj ) {
	    Object objProxy = null;
		if( proxyObj==null ) {
			objProxy = null;
		} else {
			CoreConfig.LOGD( "<<ProxyFactory::newProxyObj>> "+"make proxy : " + proxyObj.getClass().getName() );
			AOPInvocationHandler aopInvocationHandler = new AOPInvocationHandler( proxyObj );

		    // 1.loader   定义代理类的类加载器
		    ClassLoader loader = aopInvocationHandler.getClass().getClassLoader();
		    
		    // 2.interfaces   代理类要实现的接口列表
		    Class<?>[] interfaces = proxyObj.getClass().getInterfaces();  
		    
		    objProxy = Proxy.newProxyInstance(loader, interfaces, aopInvocationHandler);  
		}
		
	    return objProxy;
	}
		
}
