/*
 * Variant tree frame that only sets its title to "Avg-Liste".
 */
package beltavia.kalkulation.dialoge;

public class AvgListeTreeFrame extends VarianteTreeFrame {

	public void setTitle() {
		title = "Avg-Liste";
	}
}
