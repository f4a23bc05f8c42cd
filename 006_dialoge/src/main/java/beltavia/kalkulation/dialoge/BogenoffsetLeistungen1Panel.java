package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BogenoffsetLeistungen1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * Page showing the work steps as a single table.
 */
public class BogenoffsetLeistungen1Panel extends BogenoffsetLeistungen1PanelGenerated {
	
public BogenoffsetLeistungen1Panel() {
	}
	   public BogenoffsetLeistungen1Panel(MsFrame meinFrame) {
	   	this() ; 
	   	
	   	//Setze den Papa 
	   	parent = meinFrame ; 
	   	//setze die Groesse hier 
	   	setInitialSize(760,330) ;
	   	//...und baue die GUI auf
	   	initComponents() ;
	   }

	   public static void main(String[] args) {
	   	//new MsFrame() als Papa in uebergeben
	   	MsFrame theFrame = new MsFrame() ;
	   	BogenoffsetLeistungen1Panel thePanel = new BogenoffsetLeistungen1Panel(theFrame);

	   	//Nur zu test-zwecken auf die Konsole schreiben
	   	System.out.println("Dummy: " + thePanel.toString());    

	   	//Panel dem Frame zufügen...		
	   	theFrame.addPanel(thePanel);
	   	//Das GesamtStatement : anzeige wird gestartet 
	   	theFrame.start();
	   }
	   
		public void initComponents() {
			setLayout(null);
			skipLine();
	  	// The first width, 760, matches the panel width set in the constructor, so the table fills
	  	// the whole row.
	  	setColumnPixelWidth(new int[] {760,150,100,100,100,100});
		  // Table is one column wide and 13 rows tall; only one row can be selected at a time.
		  arbeitsvorgang =  newTable(1, 13, initColumns());
		  arbeitsvorgang.singleSelection();
		  fill();
		}
		
	  /**
	   * The second argument of each column is the key its cell value is read under, and the number
	   * looks like a width in characters.
	   */
	  public MsTableColumns initColumns() {
		//Tabellen Spalten
			MsTableColumns cols = new MsTableColumns();
			cols.addColumn("Bezeichnung", "arbeitsvorgang", 24, "left");
			cols.addColumn("Ausführungszeit", "ausfuehrungszeit", 6, "left");
			cols.addColumn("für Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 6, "left");
			cols.addColumn("Qualitätsstufen", "queryGewichtet", 24, "left");
			return cols ; 
		}
		
	  public String getName() { return "Leistungen" ; }
	
}
