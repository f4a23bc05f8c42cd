/*
 * Menu panel for the calculation parameters: a bold header and five large buttons, each naming a
 * parameter dialog, placed on a grid whose column widths are reset between steps.
 * enableButtonsDespiteOfBlocking turns on every component through setAllEnabled(true).
 */
package beltavia.kalkulation.dialoge;

import java.awt.Font;

import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class KalkulationsParameterPanel
    extends MsPanel {

   public KalkulationsParameterPanel() {
       super();
   }

   /**
    * Konstruktor mit dem übergeordneten Frame.
    */
   public KalkulationsParameterPanel(MsFrame parent) {
       this();
       super.parent = parent;
       setInitialSize(680, 340);
       
       initComponents();
   }


    public void enableButtonsDespiteOfBlocking() {
        setAllEnabled(true);
    }


   public void initComponents() {
    setLayout(null);
    
    newBorder("");

    // Kopfzeile
    int[] columnPixelWidth = new int[] { 220 , 200 , 200 };  
    setColumnPixelWidth(columnPixelWidth);
    MsComponent sT = (MsComponent) newStaticText("Kalkulationsparameter", 1, 0);
    // 3 * 6 is an 18-point size, passed through calcScaledInt before use.
    sT.setFont( new Font ("SansSerif", Font.BOLD,
			MsComponent.calcScaledInt( 3 * 6 )
		)); 
    // The widths are reset after the header, so the big buttons use 325 px columns while the
    // header used the 220/200/200 grid.
    columnPixelWidth = new int[] { 325 , 325, 240, 100, 100, 100 };  
    setColumnPixelWidth(columnPixelWidth);
  
    int row = 0;
    int column = 0;
    newBigButtonAt("Voreinstellungen",  "KalkParameter", column++, row);
    // Post-increment places this button at column 1, row 0 and then moves row to 1. The next pair
    // lands at row 1, and "Grammaturen und Farben" at column 0, row 2.
    newBigButtonAt("Papierzuschuss",  "KalkParameterPapierzuschuss", column++, row++);
    column = 0;
    newBigButtonAt("Standard-Formattabelle", "KalkparameterFormattabellenStandard", column++, row);
    newBigButtonAt("Papier-Formattabellen",  "KalkParameterFormattabellen", column++ , row++);
    column = 0;
    newBigButtonAt("Grammaturen und Farben",  "KalkParameterGrammaturFarben",  column++, row++);
    // A third width set is applied just before fill, after all buttons are placed.
    columnPixelWidth = new int[] { 160 , 320 , 200, 100, 100, 100 };  
    setColumnPixelWidth(columnPixelWidth);
    fill();
   
}
 } // END CLASS KalkulationsParameterPanel
