/*
 * Sheet-digital variant of the paper hit list window; it reuses PapierHitlistenFrame and changes
 * only the title and the class its launcher starts.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class PapierHitlistenBogenDigitalFrame extends PapierHitlistenFrame {


	public static void main(String args[]) {
		new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.PapierHitlistenBogenDigitalFrame", "kalkulation:1").start();
	}

	@Override
	public void setTitle() {
		title = "Papierhitlisten - Bogen-Digital";
	}
}
