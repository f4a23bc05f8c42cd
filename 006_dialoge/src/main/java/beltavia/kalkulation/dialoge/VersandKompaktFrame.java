/*
 * Compact dispatch frame that takes all behaviour from WeiterverarbeitungKompaktFrame and changes
 * only the title, which setTitle sets to "Versand" in the inherited title field.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class VersandKompaktFrame extends WeiterverarbeitungKompaktFrame {

public VersandKompaktFrame() {
	super();
}

public VersandKompaktFrame(String title) {
	super(title);
}

public VersandKompaktFrame(String title, DialogManager manager) {
	super(title, manager);
}

public static void main(String[] args) {
	(new DialogManager("localhost",
	                   "123",
	                   "beltavia.kalkulation.dialoge.VersandKompaktFrame",
	                   "Broschurhauptteil:11")).start();
}

public void setTitle() {
	title = "Versand";
}

}
