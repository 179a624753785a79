/*
 * Nine untyped cells; EveningReport fills only the first three.
 */
package unnamed;

public final class ReportRow {
	public Object firstColumn, secondColumn, thirdColumn, fourthColumn, fifthColumn, sixthColumn, seventhColumn,
			eighthColumn, ninthColumn;
}
