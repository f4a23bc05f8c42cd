/*
 * Reuses VarianteTreeFrame unchanged apart from the window title.
 */
package beltavia.kalkulation.dialoge;

public class CheckKalkulationTreeFrame extends VarianteTreeFrame {
	public void setTitle(){
		title = "Kalkulation überprüfen";
	}
}
