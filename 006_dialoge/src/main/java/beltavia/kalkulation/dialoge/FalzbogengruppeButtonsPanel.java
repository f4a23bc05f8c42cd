/*
 * Shows a fold sheet group's number, a fold scheme drop-down, and buttons to merge groups or to
 * exclude a sheet from a group. When the scheme changes, it makes the enclosing fold sheet frame
 * reload. fillWith stores the loaded scheme in falzschemaOld. actionPerformed compares the current
 * combo value with that stored value, so only a real change calls getNewData and tells the leiste
 * that the area has changed. getInput returns the selected scheme as the single entry of a
 * ParameterHashtable.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzbogengruppeButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class FalzbogengruppeButtonsPanel extends FalzbogengruppeButtonsPanelGenerated {
   /**
    * Scheme last handed to the frame or filled in by fillWith. actionPerformed compares the combo
    * value with it using !=, so only a different selected object causes a reload.
    */
   protected NamedObjectId falzschemaOld;
   protected MsButton anwenden;
/**
 * FalzbogengruppeButtonsPanel Konstruktor
 */
public FalzbogengruppeButtonsPanel() {
}
/**
 * FalzbogengruppeButtonsPanel Konstruktor
 */
public FalzbogengruppeButtonsPanel(MsFrame frame) {
	this();
	parent = frame;
	this.setInitialSize(780, 180);
	initComponents();
}
/**
 * Ereignisbehandlung für die ComboBox und den Anwenden-Button
 */
 public void actionPerformed(Object o) {
     // Combo events whose value equals the last one are skipped, for example when the same entry
     // is picked again. Combo events still fall through to super.actionPerformed below, because
     // only the anwenden branch bypasses it.
     if ((o == ((MsComboBox)falzschema).getJComponent()) && (((MsComboBox)falzschema).getValue() != falzschemaOld)) {
     	getFalzbogenFrame().getNewData(((MsComboBox)falzschema).getValue());
      falzschemaOld = ((MsComboBox)falzschema).getValue();
      // The same frame is also cast to VorkalkLeisteBereichsFrame, so it must be of both frame
      // types. If there is no leiste, only the notification is skipped.
      if (((VorkalkLeisteBereichsFrame)getFalzbogenFrame()).getLeiste() != null) {
        ((VorkalkLeisteBereichsFrame)getFalzbogenFrame()).getLeiste().nowBereichHasChanged();
      }
     }
     if (o == anwenden.getJComponent()) {
      	getFalzbogenFrame().getNewData(((MsComboBox)falzschema).getValue());
        if (((VorkalkLeisteBereichsFrame)getFalzbogenFrame()).getLeiste() != null) {
          ((VorkalkLeisteBereichsFrame)getFalzbogenFrame()).getLeiste().nowBereichHasChanged();
        }
     } else {
       super.actionPerformed(o);
     }
   }
 /**
  * enableButtonsDespiteOfBlocking
  */
  public void enableButtonsDespiteOfBlocking() {
     eigenschaften.setEnabled(true);
   }
 /**
  * Bereichsdaten einsetzen
  */
  public void fillWith(ParameterHashtable h) {
     super.fillWith(h);
     // The snapshot is taken after super.fillWith, so the value just loaded counts as unchanged
     // and filling the panel does not start a reload of its own.
     falzschemaOld = ((MsComboBox)falzschema).getValue();
   }
 /**
  * getFalzbogenFrame
  */
  public VorkalkLeisteFalzbogenFrame getFalzbogenFrame() {
    return((VorkalkLeisteFalzbogenFrame)getFrame());
  }
/**
 * getInput
 */
public ParameterHashtable getInput() {
	ParameterHashtable result = new ParameterHashtable(new String[]{"NamedObjectId","Falzschema"});
	result.putNamedObjectId("falzschema",((MsComboBox)this.falzschema).getValue());
	return(result);
}
/**
 * getObjectIdForButton
 * @param b beltavia.system.MsButton
 * @return beltavia.system.ObjectId
 */
public ObjectId getObjectIdForButton(MsButton b) {
	// Every button gets the same id, the page object of the enclosing frame. The argument b is not
	// used.
	return(((MsSingleClientPageFrame)getFalzbogenFrame()).getThePageObject());
}
/**
	* Neu zeichnen.
	*/
	public void initComponents() {
		this.setLayout(null);
		 this.newBorder("");
		 this.skipLine();
		 this.setColumnPixelWidth(new int[] {120,180,100,135,190,100,100});
		falzbogengruppenNummer = this.newInfo("Falzbogengruppe");
		falzschema = this.newDropDownList("Falzschema");
     anwenden = new MsButton();
     setColumnTop(4); skipLine();
		gruppen_zusammenfassen = this.newButton("Gruppen zusammenfassen","FalzbogengruppenZusammenfassen");
		aus_Gruppe_ausschlieen = this.newButton("aus Gruppe ausschlieen","FalzbogenAusGruppeAusschliessen");
		eigenschaften = new MsButton();
		this.fill();
	}
	/**
	 * Mainprogramm zum Testen.
	 */
	public static void main(String[] args) {
		// Instanzen
		MsFrame f = new MsFrame();
		FalzbogengruppeButtonsPanel p  = new FalzbogengruppeButtonsPanel(f);
		System.out.println("Dummy: " + p.toString());
		// Zusammenbau
		f.addPanel(p);
		// und Los
		f.start();
	}
}
