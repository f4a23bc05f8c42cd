/*
 * Maintains printing varnishes in the calculation module with short name, name, material status,
 * default priority, consumption in grams per square metre and drop-downs for washing and
 * colour-change effort, plus a button for delivery information. The panel only builds and fills
 * its fields; loading and storing are left to the generated superclass.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinDrucklackPanelGenerated;
import beltavia.system.MsFrame;

//
// Diese Klasse wird verwendet, um im Kalkulationmodul Drucklacke zu pflegen.
//
public class EinDrucklackPanel extends EinDrucklackPanelGenerated {	   
    
    /**
     * Package-visible constant holding a category key as a string.
     */
    final static String EINKAUF_MATERIAL_KATEGORIE = "Kategorie:5";
    
    public EinDrucklackPanel() {
    }
    
    public EinDrucklackPanel(MsFrame frame) {
        this();
        parent = frame;
        setInitialSize(770, 200);
        initComponents();
    }
            
    /**
     * Each setColumnPixelWidth applies to the fields created after it; only the second width
     * varies by row, from 180 down to 110 for priority and 90 for the consumption field.
     */
    public void initComponents() {
        
        setLayout(null);

        newBorder("");
        
        setColumnPixelWidth(new int[]{100, 180, 100, 100, 100, 100});
        kurzbezeichnung = newText("Kurzname");
        bezeichnung = newText("Bezeichnung");
        
        setColumnPixelWidth(new int[]{100, 180, 100, 100, 100, 100});
        statusLogischesMaterial = newDropDownList("Status");                
        
        setColumnPixelWidth(new int[]{100, 110, 100, 100, 100, 100});
        prioritaetVorbelegung = newDropDownList("Priorität");
        
        setColumnPixelWidth(new int[]{100, 90, 100, 100, 100, 100});
        farbverbrauch = newIntegerField("Verbrauch g/qm");
        
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});

        gewichtungWaschen = newDropDownList("Waschaufwand");
        gewichtungFarbwechsel = newDropDownList("Farbw.aufwand");
        
        // A first width of 570 leaves room for the fields to its left before setColumnTop(1)
        // places the delivery information button.
        setColumnPixelWidth(new int[]{570, 160, 100, 100, 100, 100});
        
        setColumnTop(1);
                        
        lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationsdaten");     

        // Loads the field contents after every field exists.
        fill();
    }

     public static void main(String[] args){

        MsFrame frame = new MsFrame();
        EinDrucklackPanel panel = new EinDrucklackPanel(frame);

        System.out.println("Dummy: "+panel.toString());

        frame.addPanel(panel);
        frame.start();
    }    
}
