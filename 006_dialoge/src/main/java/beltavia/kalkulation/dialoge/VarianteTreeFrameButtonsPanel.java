/*
 * Button row for the variant tree frame. The "drucken" button prints the tree as XML through the
 * frame, and "beenden" is left to the inherited handler. getVarianteTreeFrame casts the owning
 * frame, so this panel only works inside a VarianteTreeFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VarianteTreeFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class VarianteTreeFrameButtonsPanel extends VarianteTreeFrameButtonsPanelGenerated {  
  
  public VarianteTreeFrameButtonsPanel() {}
  
  public VarianteTreeFrameButtonsPanel(MsFrame v) {
    this();
    parent = v;
    setInitialSize(240, 40);
    initComponents();
  }
  
  public static void main(String[] args) {
    MsFrame msFrame = new MsFrame();
    VarianteTreeFrameButtonsPanel mainPanel = new VarianteTreeFrameButtonsPanel(msFrame);
    System.out.println("Dummy: " + mainPanel);
    msFrame.addPanel(mainPanel);
    msFrame.start();
  }
    
  /**
   * Places both buttons in explicit grid cells, columns 0 and 1 of row 0.
   */
  @Override
  public void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[]{100,120,120,120, 120, 120});
    bearbeiten = newButton("drucken", "AusgabedialogVarianteTree", 0, 0);
    beenden = newButton("beenden", "beenden", 1, 0);
  }
    
  /**
   * Does nothing for the print button and hands every other event to the inherited
   * actionPerformed.
   */
  @Override
  public void actionPerformedNew(Object evt) {
	if(evt==bearbeiten.getJComponent()) {
	} else {
      super.actionPerformed(evt);
	}
  }

	/**
	 * The cast throws ClassCastException if the panel sits in a frame of another type.
	 */
	public VarianteTreeFrame getVarianteTreeFrame() {
		return (VarianteTreeFrame)getFrame();
	}
  
  /**
   * Compares the event with the print button's component; a match calls printXML, and anything
   * else goes to the superclass.
   */
  @Override
  public void actionPerformed(Object evt) {
	if(evt==this.bearbeiten.getJComponent()) {
		getVarianteTreeFrame().printXML();
	} else {
	  super.actionPerformed(evt);
	}
  }
    
    
  
} // Ende der Klasse
