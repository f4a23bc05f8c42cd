package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class NeuesMaterialLinienFrame extends NeuesMaterialFrame {
	public NeuesMaterialLinienFrame() {
		super();
	}
	/* main (for testing) */
	public static void main(String[] pr_args) {
		// The test main starts this subclass by its full class name through a DialogManager.
		DialogManager x_dialogManager = new DialogManager("localhost",
			"567", "beltavia.kalkulation.dialoge.NeuesMaterialLinienFrame", 
			"kalkulation:1");
			x_dialogManager.start();
		}
		/* setTitle: Set the title if you want something different from 
		   the default title (set in MsFrame.setTitle())
		*/
		public void setTitle() {
			// This replaces the title set in NeuesMaterialFrame; only the text differs.
			title = "Neues Material: Linien";
		}
	}
