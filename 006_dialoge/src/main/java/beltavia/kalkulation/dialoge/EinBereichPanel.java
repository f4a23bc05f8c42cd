/*
 * Assigns information to a pre-calculation area in the calculation module: a read-only area name
 * and a fixed-decimal percentage surcharge for outside work, laid out in one row block and then
 * filled.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinBereichPanelGenerated;
import beltavia.system.MsFrame;

//
// Diese Klasse wird verwendet, um im Kalkulationmodul den Vorkalkulationsbereichen
// Information zuzuordnen.
//
public class EinBereichPanel extends EinBereichPanelGenerated {
    
    public EinBereichPanel() {
    }
    
    /**
     * The frame and size are set before initComponents, so both are in place when fill() runs.
     */
    public EinBereichPanel(MsFrame frame) {
        this();
        parent = frame;
        setInitialSize(460, 100);
        initComponents();				      
    } 

    public void initComponents() {
        
        setLayout(null);

        newBorder("");
        
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        vorkalkulationsbereich = newInfo("Bereich");
        // The surcharge is entered as a fixed-decimal value; the area above is only shown as info
        // and cannot be edited.
        verkaufsaufschlagFremdarbeit = newFixedDecimal("% Aufschlag");        
            
        fill();
    }

    public static void main(String[] args){

        MsFrame frame = new MsFrame();
        EinBereichPanel panel = new EinBereichPanel(frame);

        System.out.println("Dummy: "+panel.toString());

        frame.addPanel(panel);
        frame.start();
    }  
}
