/*
 * Builds the two-button bar, ok and abbrechen, that the grammatur edit frame adds through
 * addFrameButtonPanel. The frame-taking constructor runs initComponents first and then sets a 240
 * by 40 initial size.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class BogenPapierGrammaturBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

 protected MsButton ok;

 
protected MsButton abbrechen;

 

public BogenPapierGrammaturBearbeitenFrameButtonsPanelGenerated(MsFrame theParent) {
  this();
  parent = theParent;
  
 initComponents();

 setInitialSize(240,40);

}

public BogenPapierGrammaturBearbeitenFrameButtonsPanelGenerated() {
  super();
}

 public static void main(String[] argv) {
  MsFrame frame = new MsFrame();
  BogenPapierGrammaturBearbeitenFrameButtonsPanelGenerated p = new BogenPapierGrammaturBearbeitenFrameButtonsPanelGenerated(frame);
  System.out.println("Dummy: "+p.toString());
  frame.addPanel(p);
  frame.start();
 }


 public void initComponents() {


  setLayout(null);
  // Six 120-pixel columns are declared, but the buttons are placed only at grid positions (0,0)
  // and (1,0).
  setColumnPixelWidth(new int [] {120,120,120,120,120,120});
ok = newButton("ok","ok",0,0);
abbrechen = newButton("abbrechen","abbrechen",1,0);


}



}
