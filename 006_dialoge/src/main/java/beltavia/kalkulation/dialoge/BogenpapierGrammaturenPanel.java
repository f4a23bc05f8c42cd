/*
 * Shows a single-selection list of sheet paper grammages with buttons to add, edit and delete,
 * filled from the "alleBogenpapierGrammaturen" ids in a ParameterHashtable. Each button carries an
 * action name, and getObjectIdForButton decides which object that action refers to. For editing it
 * is the selected grammage, and otherwise the frame's current object. The MsFrame constructor sets
 * the parent and the size before initComponents builds the widgets.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BogenpapierGrammaturenPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class BogenpapierGrammaturenPanel extends BogenpapierGrammaturenPanelGenerated {
	
	//Default-Konstruktor
	public BogenpapierGrammaturenPanel() {
	}
	   public BogenpapierGrammaturenPanel(MsFrame meinFrame) {
	   	this() ; 
	   	
	   	//Setze den Papa 
	   	parent = meinFrame ; 
	   	//setze die Groesse hier 
	   	setInitialSize(660,440) ;
	   	//...und baue die GUI auf
	   	initComponents() ;
	   }

	   public static void main(String[] args) {
	   	//new MsFrame() als Papa in uebergeben
	   	MsFrame theFrame = new MsFrame() ;
	   	BogenpapierGrammaturenPanel thePanel = new BogenpapierGrammaturenPanel(theFrame);

	   	//Nur zu test-zwecken auf die Konsole schreiben
	   	System.out.println("Dummy: " + thePanel.toString());    

	   	//Panel dem Frame zufügen...		
	   	theFrame.addPanel(thePanel);
	   	//Das GesamtStatement : anzeige wird gestartet 
	   	theFrame.start();
	   }
		
		/**
		 * The list is 12 rows tall and starts at column 1. The three buttons differ only in their
		 * first position number, 3, 4 and 5, and all use 13 as the second.
		 */
		public void initComponents() {
			setLayout(null);
			newBorder("");
	  	setColumnPixelWidth(new int[] {30,200,50,100,100,100,150,100,100,100,100});
		  setColumn(1);
		  bogenpapierGrammaturen = newListBox("BogenpapierGrammaturen", 12);
		  bogenpapierGrammaturen.singleSelection();
		  hinzufügen = newButton("hinzufügen", "GrammaturBogenHinzufuegen", 3, 13);
		  bearbeiten = newButton("bearbeiten", "GrammaturBogenBearbeiten", 4, 13);
		  löschen = newButton("löschen", "löschen", 5, 13);
		  fill();
		}
	
	  /**
	   * Defines one left-aligned column headed "Bogenpapier g/qm" for the grammaturBogenpapier
	   * value, with width 12.
	   */
	  public MsTableColumns initColumns() {
		//Tabellen Spalten
			MsTableColumns cols = new MsTableColumns();
			cols.addColumn("Bogenpapier g/qm", "grammaturBogenpapier", 12, "left");
			return cols ; 
		}
		
	  public String getName() { return "Bogenpapier Grammaturen" ; }
		
	  /**
	   * The choices are loaded before the selection, so the chosen id is set against the current
	   * list.
	   */
	  public void fillWith(ParameterHashtable in) {
	    bogenpapierGrammaturen.contents(in.getNamedObjectIds("alleBogenpapierGrammaturen"));
	    bogenpapierGrammaturen.setValue(in.getNamedObjectId("BogenpapierGrammaturen"));
	  }
	  
	  /**
	   * Only bearbeiten uses the list selection. hinzufügen, löschen and any other button get the
	   * frame's current object.
	   */
	  public ObjectId getObjectIdForButton(MsButton theButton) {
	    if (theButton == bearbeiten) return getSelectedObject() ; 
	    return getFrame().getTheObject() ; 
	  }
	  
	  /**
	   * Reads the id of the entry currently chosen in the single-selection list.
	   */
	  public ObjectId getSelectedObject() {
	    return bogenpapierGrammaturen.getValue().getObjectId() ; 
	  }	

}
