// Stand-in for com.orhanobut.NothingLoggerPrinter (not in the served Logger 2.2.0): a Logger
// printer that prints nothing.
package com.orhanobut;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Printer;

public class NothingLoggerPrinter implements Printer {
    @Override
    public void addAdapter(LogAdapter adapter) {
    }

    @Override
    public Printer t(String tag) {
        return this;
    }

    @Override
    public void d(String message, Object... args) {
    }

    @Override
    public void d(Object object) {
    }

    @Override
    public void e(String message, Object... args) {
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
    }

    @Override
    public void w(String message, Object... args) {
    }

    @Override
    public void i(String message, Object... args) {
    }

    @Override
    public void v(String message, Object... args) {
    }

    @Override
    public void wtf(String message, Object... args) {
    }

    @Override
    public void json(String json) {
    }

    @Override
    public void xml(String xml) {
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
    }

    @Override
    public void clearLogAdapters() {
    }
}
