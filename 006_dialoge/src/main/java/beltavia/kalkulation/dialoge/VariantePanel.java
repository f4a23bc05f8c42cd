/*
 * Panel for a single variant. The top row holds an info field, an editable title and an integer
 * Auflage field, and a stack of buttons starts at column 3. fillWith copies the title, the Auflage
 * and two enable flags from a ParameterHashtable into these controls, so initComponents must have
 * run first. While buttons are blocked, the cost button is re-enabled. Every button resolves to
 * the frame's page object.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VariantePanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsButton;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class VariantePanel extends VariantePanelGenerated {  
  
  protected MsInfoField variante;

  protected MsButton produktgruppeÄndern;
  /**
   * Kept as a field so enableButtonsDespiteOfBlocking can reach it after initComponents.
   */
  protected MsButton kostenVariante;

  public VariantePanel() {}
  
  /**
   * Stores the owning frame, sizes the panel to 775 by 100 and builds the controls at once.
   */
  public VariantePanel(MsFrame v) {
    this();
    parent = v;
    setInitialSize(775, 100);
    initComponents();
  }
  
  /**
   * Reads the keys Variantentitel, VariantenAuflage, QueryKompHinzufuegen and QueryKompLoeschen.
   * The title field is cast to MsAbstractTextField to reach setValue. Each boolean flag is
   * unwrapped with get() and handed to querySetEnabled on the add or delete component button.
   */
  @Override
  //******************************************************************
  public void fillWith(ParameterHashtable ph) {
    ((MsAbstractTextField)variantentitel).setValue(ph.getString("Variantentitel"));
    variantenAuflage.setValue(ph.getInteger("VariantenAuflage"));
    kompHinzufuegen.querySetEnabled(ph.getBoolean("QueryKompHinzufuegen").get());
    kompLoeschen.querySetEnabled(ph.getBoolean("QueryKompLoeschen").get());
  }
  
  @Override
  //******************************************************************
  public void initComponents() {
    setLayout(null);
    newBorder();
    setColumnPixelWidth(new int[]{150, 150, 200, 200, 100, 100 });
    variante           = newInfo("Variante", 0, 0);
    variantentitel     = newText("Titel", 0, 1);
    variantenAuflage   = newIntegerField("Auflage", 0, 2);
    // Moves placement to column 3 at the top, so the buttons created next without coordinates
    // stack there.
    setColumn(3);
    setColumnTop(3);
    kompHinzufuegen    = newButton("Komponenten hinzufügen", "KomponentenHinzufuegen");
    queryKompHinzufuegen = new MsCheckBox();
    kompLoeschen = newButton("Komponenten löschen", "KomponentenLoeschen");
    queryKompLoeschen = new MsCheckBox();
    kostenVariante = newButton("Kosten Variante", "KostenueberblickVariante");
    fill();
  }
  
  public static void main(String[] args) {
    MsFrame msFrame = new MsFrame();
    VariantePanel mainPanel = new VariantePanel(msFrame);
    System.out.println("Dummy: " + mainPanel);
    msFrame.addPanel(mainPanel);
    msFrame.start();
  }

  /**
   * Re-enables only the Kosten Variante button; the other buttons keep the state that blocking
   * gave them.
   */
  @Override
  public void enableButtonsDespiteOfBlocking() {
	kostenVariante.setEnabled(true);
  }
  
  /**
   * Ignores which button was pressed and always returns the frame's page object.
   */
  @Override
  public ObjectId getObjectIdForButton(MsButton mb) {
	return getFrame().getThePageObject();
  }

} // Ende der Klasse
