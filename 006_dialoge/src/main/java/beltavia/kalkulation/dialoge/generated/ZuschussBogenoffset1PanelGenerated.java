/*
 * Shows a form of eight MsInfoField controls and nine IntTextField controls, which initComponents
 * creates in one fixed sequence. fillWith loads all seventeen controls from a ParameterHashtable,
 * reading the info fields as strings and the others as integers. getInput returns only the nine
 * integer values in a new ParameterHashtable built from getStoreDataDescription. The names written
 * by getInput repeat, in order, the names in getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class ZuschussBogenoffset1PanelGenerated extends MsPanel {
  
  //{{DECLARE_CONTROLS
  protected MsInfoField produktionsbereichBogen;
  protected MsInfoField zuschussEinheitBogen;
  protected MsInfoField einrichteBogen;
  protected MsInfoField zuschussBogen;
  protected MsInfoField vorschneidenBogen;
  protected IntTextField rohbogenZuschussBogen;
  protected IntTextField zuschussBogen2;
  protected MsInfoField druckBogen;
  protected IntTextField maschienenbogenDruckBogen;
  protected IntTextField zuschussBogen3;
  protected MsInfoField weiterverarbeitungBogen;
  protected IntTextField maschienenbogenBogen;
  protected IntTextField zuschussBogen4;
  protected MsInfoField buchbindWeiterverarbeitungBogen;
  protected IntTextField falzbogenLagenBogen;
  protected IntTextField zuschussBogen5;
  protected IntTextField zuschussBogenDruckgang;
  //}}
  
  
  public ZuschussBogenoffset1PanelGenerated() { }
  
  /**
   * The parent is set before initComponents runs. Without this constructor the control fields stay
   * null, and fillWith and getInput would throw a NullPointerException.
   */
  public ZuschussBogenoffset1PanelGenerated(MsFrame parent) {
    this();
    super.parent = parent;

    setInitialSize(396, 240);
    initComponents();
  }
  
  /**
   * Standalone start: creates a frame, builds the panel inside it, prints it, adds it to the frame
   * and starts the frame.
   */
  public static void main(String args[]) {
	MsFrame f = new MsFrame();              // create frame for this panel
	ZuschussBogenoffset1PanelGenerated panel = 
		new ZuschussBogenoffset1PanelGenerated(f);       // create your panel within the frame
	System.out.println("Dummy: " + panel.toString());
	f.addPanel(panel);                      // add your panel to the frame
	f.start();                              // start the application
  }

  
  public void initComponents() {
    
    setLayout(null);
    newBorder("");				// begin  new border
    // Six column widths summing to 650 pixels.
    setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 } );
    
    
    // Controls are created one after another, with no appendNextField or restorePosition calls
    // between them as the limits panel uses. The creation order matches the order of the fields in
    // both descriptions.
    produktionsbereichBogen = newInfo("Produktionsbereich");
    
    zuschussEinheitBogen = newInfo("Einheit");
    
    einrichteBogen = newInfo("Bogen zum Einrichten");
    
    zuschussBogen = newInfo("Zuschussbogen /oo");
    
    vorschneidenBogen = newInfo("Vorschneiden");
    
    rohbogenZuschussBogen = newIntegerField("Rohbogen");
    
    // zuschussBogen2 through zuschussBogen5 all get this same label text, so on screen they differ
    // only by position.
    zuschussBogen2 = newIntegerField("name: not found");
    
    druckBogen = newInfo("Druck");
    
    maschienenbogenDruckBogen = newIntegerField("Maschienenbogen");
    
    zuschussBogen3 = newIntegerField("name: not found");
    
    weiterverarbeitungBogen = newInfo("Weiterverarbeitung");
    
    maschienenbogenBogen = newIntegerField("Maschienenbogen");
    
    zuschussBogen4 = newIntegerField("name: not found");
    
    buchbindWeiterverarbeitungBogen = newInfo("Buchbind. Weiterv.");
    
    falzbogenLagenBogen = newIntegerField("Falzbogen, Lagen");
    
    zuschussBogen5 = newIntegerField("name: not found");
    
    zuschussBogenDruckgang = newIntegerField("Zuschuss pro Druckgang");
    
    
    fill();
  }
  
  // type/name pairs of the values shown in this panel
  public String[] getFillDataDescription() {
    // Seventeen pairs, 34 strings. The eight String pairs are the info fields and the nine Integer
    // pairs are the editable fields.
    return new String [] { "String", "produktionsbereichBogen", "String", "zuschussEinheitBogen", "String", "einrichteBogen", "String", "zuschussBogen", "String", "vorschneidenBogen", "Integer", "rohbogenZuschussBogen", "Integer", "zuschussBogen2", "String", "druckBogen", "Integer", "maschienenbogenDruckBogen", "Integer", "zuschussBogen3", "String", "weiterverarbeitungBogen", "Integer", "maschienenbogenBogen", "Integer", "zuschussBogen4", "String", "buchbindWeiterverarbeitungBogen", "Integer", "falzbogenLagenBogen", "Integer", "zuschussBogen5", "Integer", "zuschussBogenDruckgang" };
  }
  
  // type/name pairs of the values returned by getInput
  public String[] getStoreDataDescription() {
    // Nine Integer pairs: the fill description with every String pair removed. These names are the
    // keys getInput writes.
    return new String [] { "Integer", "rohbogenZuschussBogen", "Integer", "zuschussBogen2", "Integer", "maschienenbogenDruckBogen", "Integer", "zuschussBogen3", "Integer", "maschienenbogenBogen", "Integer", "zuschussBogen4", "Integer", "falzbogenLagenBogen", "Integer", "zuschussBogen5", "Integer", "zuschussBogenDruckgang" };
  }
  
  public void fillWith(ParameterHashtable hashtable) {
    // Keys here are capitalised forms of the field names, for example ProduktionsbereichBogen for
    // produktionsbereichBogen, while getInput writes the lower-case field names.
    produktionsbereichBogen.setValue(hashtable.getString("ProduktionsbereichBogen"));
    zuschussEinheitBogen.setValue(hashtable.getString("ZuschussEinheitBogen"));
    einrichteBogen.setValue(hashtable.getString("EinrichteBogen"));
    zuschussBogen.setValue(hashtable.getString("ZuschussBogen"));
    vorschneidenBogen.setValue(hashtable.getString("VorschneidenBogen"));
    // Integer fields are set via getInteger and info fields via getString, matching the types
    // listed in getFillDataDescription.
    rohbogenZuschussBogen.setValue(hashtable.getInteger("RohbogenZuschussBogen"));
    zuschussBogen2.setValue(hashtable.getInteger("ZuschussBogen2"));
    druckBogen.setValue(hashtable.getString("DruckBogen"));
    maschienenbogenDruckBogen.setValue(hashtable.getInteger("MaschienenbogenDruckBogen"));
    zuschussBogen3.setValue(hashtable.getInteger("ZuschussBogen3"));
    weiterverarbeitungBogen.setValue(hashtable.getString("WeiterverarbeitungBogen"));
    maschienenbogenBogen.setValue(hashtable.getInteger("MaschienenbogenBogen"));
    zuschussBogen4.setValue(hashtable.getInteger("ZuschussBogen4"));
    buchbindWeiterverarbeitungBogen.setValue(hashtable.getString("BuchbindWeiterverarbeitungBogen"));
    falzbogenLagenBogen.setValue(hashtable.getInteger("FalzbogenLagenBogen"));
    zuschussBogen5.setValue(hashtable.getInteger("ZuschussBogen5"));
    zuschussBogenDruckgang.setValue(hashtable.getInteger("ZuschussBogenDruckgang"));
  }
  
  public ParameterHashtable getInput() {
    // Only the nine IntTextField values are returned. The info fields are filled by fillWith but
    // never read back here.
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
    result.putInteger("rohbogenZuschussBogen", rohbogenZuschussBogen.getValue());
    result.putInteger("zuschussBogen2", zuschussBogen2.getValue());
    result.putInteger("maschienenbogenDruckBogen", maschienenbogenDruckBogen.getValue());
    result.putInteger("zuschussBogen3", zuschussBogen3.getValue());
    result.putInteger("maschienenbogenBogen", maschienenbogenBogen.getValue());
    result.putInteger("zuschussBogen4", zuschussBogen4.getValue());
    result.putInteger("falzbogenLagenBogen", falzbogenLagenBogen.getValue());
    result.putInteger("zuschussBogen5", zuschussBogen5.getValue());
    result.putInteger("zuschussBogenDruckgang", zuschussBogenDruckgang.getValue());
    return result;
  }
  
}
