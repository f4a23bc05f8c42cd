/*
 * Button strip for the add-format dialog with a hinzufügen button and an abbrechen button; its
 * 240-pixel width equals two 120-pixel columns.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class FormattabellenHinzufuegenFrameButtonsPanelGenerated extends MsFrameButtonPanel{
public FormattabellenHinzufuegenFrameButtonsPanelGenerated(){
	super();
}

public FormattabellenHinzufuegenFrameButtonsPanelGenerated(MsFrame parent){
	this();
	super.parent=parent;
	super.setInitialSize(240,40);
	initComponents();
}

public static void main(String[] args){
	MsFrame f=new MsFrame();
	FormattabellenHinzufuegenFrameButtonsPanelGenerated dummy= new FormattabellenHinzufuegenFrameButtonsPanelGenerated(f);
	System.out.println("Dummy: "+dummy.toString());
	f.addPanel(dummy);
	f.start();
}

protected MsButton hinzufügen;
protected MsButton abbrechen;

public void initComponents(){
	this.setLayout(null);
	super.setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
	// Each button gets a label and a separate command string; the command "hinzufuegen" writes the
	// umlaut as ue, and the trailing pairs 0,0 and 1,0 differ only in their first number.
	hinzufügen=super.newButton("hinzufügen","hinzufuegen",0,0);
	abbrechen=super.newButton("abbrechen","abbrechen",1,0);
}

}
