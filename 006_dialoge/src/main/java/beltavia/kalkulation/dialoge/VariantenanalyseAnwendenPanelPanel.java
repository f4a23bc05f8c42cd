/*
 * Side panel that collects parameters for a cost analysis over a range from a start to an end
 * Auflage, then hands them to its frame. initComponents lays out the von, bis and Schritte fields,
 * three radio pairs each in its own MsButtonGroup, a Papier Mindestmenge checkbox, two drop-down
 * lists and an anwenden button. It changes column widths between rows as it goes. Pressing
 * anwenden passes getInput to KostenueberblickVariantenanalyseFrame.getNewDataForAnalyze, so the
 * panel must sit in that frame type. setFromToWith fills the range from a point.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VariantenanalyseAnwendenPanelPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;
import beltavia.system.MsPoint;
import beltavia.system.ParameterHashtable;

public class VariantenanalyseAnwendenPanelPanel extends VariantenanalyseAnwendenPanelPanelGenerated {  
  
  public VariantenanalyseAnwendenPanelPanel() {}
  
  /**
   * Stores the frame, sizes the panel to 200 by 450 and builds the controls.
   */
  public VariantenanalyseAnwendenPanelPanel(MsFrame v) {
    this();
    parent = v;
    setInitialSize(200, 450);
    initComponents();
  }
  
  public static void main(String[] args) {
    MsFrame msFrame = new MsFrame();
    VariantenanalyseAnwendenPanelPanel mainPanel = new VariantenanalyseAnwendenPanelPanel(msFrame);
    System.out.println("Dummy: " + mainPanel);
    msFrame.addPanel(mainPanel);
    msFrame.start();
  }
    
  @Override
  public void initComponents() {
    setLayout(null);
    newBorder("");
    // A 5-pixel first column indents the range fields, and setColumn(1) before each field puts all
    // three in column 1.
    setColumnPixelWidth(new int[]{5,50,100,100, 100, 100});
    setColumn(1);
    startauflage           = newIntegerField("von");
    setColumn(1);
    endauflage             = newIntegerField("bis");
    setColumn(1);
    // Widens column 1 from 50 to 70 pixels for the Schritte field only.
    setColumnPixelWidth(new int[]{5,70,80,100, 100, 100});
    schrittzahl            = newIntegerField("Schritte");
    // Column 0 grows to 160 pixels for the radio rows, which start at column 0 after a blank line.
    setColumnPixelWidth(new int[]{160,150,100,100, 100, 100});
    setColumn(0);
    skipLine();
    // Each pair gets its own group, and the first button of every pair is preselected, so each
    // choice starts with a default.
    MsButtonGroup StundensaetzeG = new MsButtonGroup();
    ersterStundensatz = newRadioButton("1. Stundensatz");
    StundensaetzeG.add(ersterStundensatz);
    zweiterStundensatz = newRadioButton("2. Stundensatz");
    StundensaetzeG.add(zweiterStundensatz);
    ersterStundensatz.setSelected(true);
    skipLine();
    MsButtonGroup materialTypeG = new MsButtonGroup();
    materialTagespreis = newRadioButton("Material Tagespreis");
    materialTypeG.add(materialTagespreis);
    materialListenpreis = newRadioButton("Material Listenpreis");
    materialTypeG.add(materialListenpreis);
    materialTagespreis.setSelected(true);
    skipLine();
    MsButtonGroup materialAufschlagG = new MsButtonGroup();
    materialMitAufschlag = newRadioButton("Material mit Aufschlag");
    materialAufschlagG.add(materialMitAufschlag);
    materialOhneAufschlag = newRadioButton("Material ohne Aufschlag");
    materialAufschlagG.add(materialOhneAufschlag);
    materialMitAufschlag.setSelected(true);
    queryMindestmenge = newCheckBox("Papier Mindestmenge");
    // New widths indent the two drop-down lists into column 1.
    setColumnPixelWidth(new int[]{10,150,100,100, 100, 100});
    setColumn(1);
    queryKomponenten = newDropDownListBasic(1, 13, 1);
    kostendarstellung = newDropDownListBasic(1, 14, 1);
    setColumnPixelWidth(new int[]{30,130,100,100, 100, 100});
    setColumn(0);
    skipLine();
    // Three blank lines push the button below the lists.
    skipLine();
    skipLine();
    setColumn(1);
    anwenden = newButton("anwenden", "anwenden");
    
    fill();
    
  }
  
  @Override
  public void actionPerformed(Object evt) {
	 // Handles only anwenden here; every other event goes to the inherited handler.
	 if(evt==anwenden.getJComponent()) {
		getNewData();
	 } else {
		super.actionPerformed(evt);
	}
  }

  /**
   * Keeps anwenden usable while other buttons are blocked, so a new analysis can still be
   * requested.
   */
  @Override
  public void enableButtonsDespiteOfBlocking() {
	 anwenden.setEnabled(true);
  }

  @Override
  public void fillWith(ParameterHashtable ph) {
	// The inherited fill runs first; afterwards the Papier Mindestmenge checkbox is disabled on
	// every refill, whatever the data holds.
	super.fillWith(ph);
	queryMindestmenge.setEnabled(false);	
  }
  
  //******************************************************************
  public KostenueberblickVariantenanalyseFrame getKostenueberblickVariantenanalyseFrame() {
	 // Throws ClassCastException if the panel is hosted by a frame of another type.
	 return (KostenueberblickVariantenanalyseFrame) getFrame();
  }  
  public void getNewData() {
	 // Reads the panel's current input and forwards it unchanged to the frame's
	 // getNewDataForAnalyze.
	 ParameterHashtable ph = getInput();
	 
	 getKostenueberblickVariantenanalyseFrame().getNewDataForAnalyze(ph);
  }  
  
  void newMethod() {}
  
  /**
   * Sets x into von and y into bis, each turned into a string by appending an empty string;
   * Schritte is left as it is. For example, a point with x 1000 and y 5000 fills von with 1000 and
   * bis with 5000.
   */
  public void setFromToWith(MsPoint point)
  {
	  startauflage.setValue(point.getX() + "");
	  endauflage.setValue(point.getY() + "");
  }
  
} // Ende der Klasse
