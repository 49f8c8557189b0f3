// Stand-in for com.dianping.logan.e (the Logan log SDK, not served here; the name is the
// obfuscated one the code uses): the base of a log-file sender. b(file) sends one file; a() tells
// the SDK that the send is over. No log files are written here, so nothing calls b.
package com.dianping.logan;

import java.io.File;

public abstract class e {
    public abstract void b(File file);

    public void a() {
    }
}
