/*
 * Rollenpapiere variant of the dialog for activating and deleting papers; it differs from its base
 * only in the title. main starts it through a DialogManager aimed at localhost.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class MaterialbaumRollenpapiereBenutzenFrame extends MaterialbaumPapiereBenutzenFrame {
/**
 * MaterialbaumRollenpapiereBenutzenFrame constructor comment.
 */
public MaterialbaumRollenpapiereBenutzenFrame() {
	super();
}
public static void main(String[] arguments) {
//  für Nutzung direkt unter Java
	  DialogManager  m=
	  new DialogManager ("localhost","123","beltavia.kalkulation.dialoge.MaterialbaumRollenpapiereBenutzenFrame",
	                     "kalkulation:1");
	  m.start();
}
public void setTitle() {
	title = "Rollenpapiere aktivieren/löschen";
}
}
