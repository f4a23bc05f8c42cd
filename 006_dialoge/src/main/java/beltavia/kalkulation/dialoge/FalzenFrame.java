/*
 * Tabbed frame for the folding settings, with four tabs: general data, performance limits,
 * operations and miscellaneous. initPanels builds the tabs, loads their data and adds the frame
 * buttons. It then lays out a spacer above the tabbed pane and shows the frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsPanel;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;

public class FalzenFrame extends MsTabbedFrame {
//---------------------------------------------------------------------------------
public FalzenFrame() {
	  /* Konstruktor */
	super();
}
//---------------------------------------------------------------------------------
public FalzenFrame(String title) {
  /* Konstruktor */
  super(title);
}
//---------------------------------------------------------------------------------
public FalzenFrame(String title, DialogManager dm) {
	  /* Konstruktor */
	super(title,dm);
}
//---------------------------------------------------------------------------------
/** Initialisieren der Panels */
public void initPanels() {
  
  // tp is assigned before any panel is added. It goes into the content pane only at the end, after
  // the data is loaded and the frame buttons exist.
  super.tp = new MsTabbedPane(this);
  addPanel(new AllgemeinesPanel(this));
  addPanel(new FalzenLeistungsgrenzen1Panel(this));
  addPanel(new FalzenLeistungen1Panel(this));
  addPanel(new FalzenDiverses1Panel(this));

  this.getTheData();
  
  // A 1 x 30 px empty panel placed North adds vertical space above the tabs.
  MsPanel emptyPanel = new MsPanel();
  emptyPanel.setInitialSize(1,30);

  this.initFrameButtons();
  
  emptyPanel.setInitialSize(1,30);
                
  this.getContentPane().add(emptyPanel,"North");
      
  this.getContentPane().add(tp,"Center");
      
  this.setVisible(true);

  }
//---------------------------------------------------------------------------------
public static void main (String argv[]) {
  FalzenFrame flt = new FalzenFrame();
  // Menus and listeners are set up before the panels are built. The 798 x 480 size is applied
  // after initPanels has already called setVisible.
  flt.initMenusAndListener();
  flt.initPanels();
  flt.setSize(798, 480);
  }
}
