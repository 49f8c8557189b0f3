package unnamed

/**
 * Reports of the dazi recommendation card (the push card and the chat list's dazi bell): a click on
 * one of its parts ("avatar", "see", "image") for the recommended user.
 */
object DaziSensorTracker {

    @JvmStatic
    fun track(pageName: String, moduleName: String, button: String, toUid: String?, sensorType: String?) {
        TrackEventReporter.newEventBuilder()
            .pageName(pageName)
            .moduleName(moduleName)
            .buttonName(button)
            .putParam("to_uid", toUid)
            .putParam("sensor_type", sensorType)
            .send()
    }

    /** The card itself shown (no part clicked): the page it popped over and its module, for the recommended user. */
    @JvmStatic
    fun track(pageName: String, moduleName: String, toUid: String?, sensorType: String?) {
        TrackEventReporter.newEventBuilder()
            .pageName(pageName)
            .moduleName(moduleName)
            .putParam("to_uid", toUid)
            .putParam("sensor_type", sensorType)
            .send()
    }

    /** The push card pops over whatever page is open: that page is the report's page. */
    @JvmStatic
    fun sourceName(): String = ForegroundActivityTracker.getInstance().currentPageName
}
