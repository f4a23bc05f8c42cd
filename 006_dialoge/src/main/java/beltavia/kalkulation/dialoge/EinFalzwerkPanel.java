/*
 * Creates or edits one folding unit in the calculation module: it shows the folding unit number as
 * info and lets the user pick its type from a drop-down. getInput returns only that type, as a
 * named id under the store description.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinFalzwerkPanelGenerated;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

//
// Diese Klasse wird verwendet, um im Kalkulationmodul Falzwerke
// anzulegen bzw. zu bearbeiten.
//
public class EinFalzwerkPanel extends EinFalzwerkPanelGenerated {	

    public EinFalzwerkPanel() {
    }
    
    /**
     * The frame and size are set before initComponents builds and fills the fields.
     */
    public EinFalzwerkPanel(MsFrame frame) {
        this();
        parent = frame;
        setInitialSize(770, 140);
        initComponents();
    }

    public static void main(String[] args) {

        MsFrame frame = new MsFrame();
        EinFalzwerkPanel panel = new EinFalzwerkPanel(frame);

        System.out.println("Dummy: "+panel.toString());

        frame.addPanel(panel);
        frame.start();
    }

    public void initComponents() {
        
        setLayout(null);

        newBorder("");
        
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        
        // Blank lines above and below the number separate it from the border and from the type
        // drop-down.
        skipLine();
        
        falzwerknummer = newInfo("Falzwerk");
                                
        skipLine();
        
        falzwerktyp = newDropDownList("Falzwerktyp");
        
        fill();
    }
    
    /**
     * Only the folding unit type is packed; the number is read-only and is not sent back.
     */
    public ParameterHashtable getInput() {
        
        ParameterHashtable parameters = 
            new ParameterHashtable(getStoreDataDescription());
        parameters.putNamedObjectId("falzwerktyp", ((MsComboBox) falzwerktyp).getValue());
        return parameters;
    }    	
}
