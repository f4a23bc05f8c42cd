package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BogenpapierGrammaturPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Shows grammage-based surcharges for the selected paper, each as a percentage.
 */
public class BogenpapierGrammaturPanel extends BogenpapierGrammaturPanelGenerated  {
	
	//Default-Konstruktor
	public BogenpapierGrammaturPanel() {
	}
	   public BogenpapierGrammaturPanel(MsFrame meinFrame) {
	   	this() ; 
	   	
	   	//Setze den Papa 
	   	parent = meinFrame ; 
	   	//setze die Groesse hier 
	   	setInitialSize(396,160) ;
	   	//...und baue die GUI auf
	   	initComponents() ;
	   }

	   public static void main(String[] args) {
	   	//new MsFrame() als Papa in uebergeben
	   	MsFrame theFrame = new MsFrame() ;
	   	BogenpapierGrammaturPanel thePanel = new BogenpapierGrammaturPanel(theFrame);

	   	//Nur zu test-zwecken auf die Konsole schreiben
	   	System.out.println("Dummy: " + thePanel.toString());    

	   	//Panel dem Frame zufügen...		
	   	theFrame.addPanel(thePanel);
	   	//Das GesamtStatement : anzeige wird gestartet 
	   	theFrame.start();
	   }
		
		public void initComponents() {
			setLayout(null);
			newBorder("");
		  // The widths are switched before each group of rows: 250 px for the info row, 140 px
		  // labels for the percentage fields, then 120 px for the button row.
		  setColumnPixelWidth(new int[] {250,150,100,100,100,100});
			skipLine();
			grammaturEntsprechendSelektiertemBestimmtenPapier = newInfo("Grammaturbedingte Erschwernisse");
		  setColumnPixelWidth(new int[] {140,90,100,100,100,100});
		  druckerschwernis = newText("Druckerschwernis in %");
		  falzerschwernis = newText("Falzerschwernis in %");
		  setColumnPixelWidth(new int[] {120,150,100,100,100,100});
		  bearbeiten =  newButton("bearbeiten", "ErschwernisseBearbeiten");
			fill();
		}

}
