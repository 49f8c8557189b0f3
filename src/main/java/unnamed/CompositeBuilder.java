/*
 * Collects HTTP request interceptors in the ua list and response interceptors in the db list, then
 * turns both into an ImmutableHttpProcessor. uaListOrCreate and dbListOrCreate create each list on
 * first use, so build passes null for a side that never got an interceptor. Every adder ignores a
 * null argument and returns this for chaining. The add methods go through ListBuilder.add or
 * addAll, the append methods through append or appendAll, and where each places its items is up to
 * ListBuilder.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpResponseInterceptor;
import cz.msebera.android.httpclient.HttpRequestInterceptor;

public class CompositeBuilder {

    public ListBuilder<HttpRequestInterceptor> uaList;
    public ListBuilder<HttpResponseInterceptor> dbList;

    public static CompositeBuilder create() {
        return new CompositeBuilder();
    }

    /**
     * Delegates to addUaChecked; the two behave the same, ignoring null.
     */
    public CompositeBuilder addUa(HttpRequestInterceptor builder) {
        return addUaChecked(builder);
    }

    public CompositeBuilder addDb(HttpResponseInterceptor builder) {
        return addDbChecked(builder);
    }

    /**
     * Only a null array is ignored; its elements are handed to ListBuilder as they are.
     */
    public CompositeBuilder addUas(HttpRequestInterceptor... builders) {
        return addUasChecked(builders);
    }

    public CompositeBuilder addDbs(HttpResponseInterceptor... builders) {
        return addDbsChecked(builders);
    }

    /**
     * Uses appendAll rather than addAll, the only difference from addUas.
     */
    public CompositeBuilder appendUas(HttpRequestInterceptor... builders) {
        if (builders == null) {
            return this;
        }
        uaListOrCreate().appendAll(builders);

        return this;
    }

    public CompositeBuilder appendDbs(HttpResponseInterceptor... builders) {
        if (builders == null) {
            return this;
        }
        dbListOrCreate().appendAll(builders);

        return this;
    }

    public CompositeBuilder addUasChecked(HttpRequestInterceptor... uas) {
        if (uas == null) {
            return this;
        }
        uaListOrCreate().addAll(uas);
        return this;
    }

    public CompositeBuilder addDbsChecked(HttpResponseInterceptor... dbs) {
        if (dbs == null) {
            return this;
        }
        dbListOrCreate().addAll(dbs);
        return this;
    }

    public CompositeBuilder appendUa(HttpRequestInterceptor ua) {
        if (ua == null) {
            return this;
        }
        uaListOrCreate().append(ua);
        return this;
    }

    public CompositeBuilder appendDb(HttpResponseInterceptor db) {
        if (db == null) {
            return this;
        }
        dbListOrCreate().append(db);
        return this;
    }

    public CompositeBuilder addUaChecked(HttpRequestInterceptor ua) {
        if (ua == null) {
            return this;
        }
        uaListOrCreate().add(ua);
        return this;
    }

    public CompositeBuilder addDbChecked(HttpResponseInterceptor db) {
        if (db == null) {
            return this;
        }
        dbListOrCreate().add(db);
        return this;
    }

    /**
     * A list that was never touched gives null for that side; otherwise ListBuilder.build supplies
     * the interceptors in its own order.
     */
    public cz.msebera.android.httpclient.protocol.HttpProcessor build() {
        return new cz.msebera.android.httpclient.protocol.ImmutableHttpProcessor(
                this.uaList != null ? this.uaList.build() : null,
                this.dbList != null ? this.dbList.build() : null
        );
    }

    /**
     * Creating the list lazily keeps uaList null until the first interceptor arrives, which is how
     * build tells an untouched side apart.
     */
    public final ListBuilder<HttpRequestInterceptor> uaListOrCreate() {
        if (this.uaList == null) {
            this.uaList = new ListBuilder<HttpRequestInterceptor>();
        }
        return this.uaList;
    }

    public final ListBuilder<HttpResponseInterceptor> dbListOrCreate() {
        if (this.dbList == null) {
            this.dbList = new ListBuilder<HttpResponseInterceptor>();
        }
        return this.dbList;
    }
}
