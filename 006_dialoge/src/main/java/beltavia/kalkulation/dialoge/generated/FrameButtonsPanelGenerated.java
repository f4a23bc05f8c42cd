/*
 * Button strip with four buttons: alles auswählen, nichts auswählen, zuordnen and abbrechen. Its
 * 480-pixel width equals four 120-pixel columns, one for each button.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class FrameButtonsPanelGenerated extends MsFrameButtonPanel{
public FrameButtonsPanelGenerated(){
	super();
}

public FrameButtonsPanelGenerated(MsFrame parent){
	this();
	super.parent=parent;
	super.setInitialSize(480,40);
	initComponents();
}

public static void main(String[] args){
	MsFrame f=new MsFrame();
	FrameButtonsPanelGenerated dummy= new FrameButtonsPanelGenerated(f);
	System.out.println("Dummy: "+dummy.toString());
	f.addPanel(dummy);
	f.start();
}

protected MsButton alles_auswählen;
protected MsButton nichts_auswählen;
protected MsButton zuordnen;
protected MsButton abbrechen;

public void initComponents(){
	this.setLayout(null);
	super.setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
	// Labels contain spaces and umlauts, while the commands use camel case with ae; the first
	// trailing number runs from 0 to 3 while the second stays 0.
	alles_auswählen=super.newButton("alles auswählen","allesAuswaehlen",0,0);
	nichts_auswählen=super.newButton("nichts auswählen","nichtsAuswaehlen",1,0);
	zuordnen=super.newButton("zuordnen","zuordnen",2,0);
	abbrechen=super.newButton("abbrechen","abbrechen",3,0);
}

}
