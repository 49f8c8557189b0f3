package unnamed;

/**
 * The data a StatsReporter reports.
 */
public class ReportData {
}
