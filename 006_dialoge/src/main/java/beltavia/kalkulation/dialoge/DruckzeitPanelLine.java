/*
 * Table line for print-time services, based on LeistungPanelLine. Every constructor passes
 * straight to the superclass. getInputAsNamedObjectId joins the ausführen and anzahl texts into a
 * pipe-separated name and wraps it in a NamedObjectId with a new ObjectId.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsAbstractTextField;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;


public class DruckzeitPanelLine extends LeistungPanelLine {


	public DruckzeitPanelLine() {
		super();
	}

	public DruckzeitPanelLine(int row) {
		super(row);
	}

	public DruckzeitPanelLine(Integer row) {
		super(row);
	}

	public DruckzeitPanelLine(MsObject leistung) {
		super(leistung);
	}

	public DruckzeitPanelLine(boolean isSuper) {
		super(isSuper);
	}

	public NamedObjectId getInputAsNamedObjectId() {
		MsSystem.println("DruckzeitPanelLine getInputAsNamedObjectId: "+leistung);
		// Pipe-separated input: |ausführen|anzahl|||
		String argument1 = "|"+((MsAbstractTextField)ausführen).getText()+"|";
		// Example: ausführen "x" and anzahl "3" give "|x|3|||".
		String argument2 = argument1+((MsAbstractTextField)anzahl).getText()+"|||";
		return new NamedObjectId(argument2,new ObjectId());
	}
}
