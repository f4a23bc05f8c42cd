/*
 * Builds the button row of the paper-usage frame and forwards its clicks. "zufügen" and "nicht
 * mehr benutzen" call the frame's selectedBenutzen and selectedNichtMehrBenutzen, "übernehmen"
 * (the inherited bearbeiten field) goes to the superclass handler, and "beenden" cancels the
 * frame. The three action buttons start disabled and are switched on later through the setters.
 * The constructor taking a parent must be used, because only it runs initComponents, which creates
 * the buttons the setters touch.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaterialbaumPapiereBenutzenFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;

public class MaterialbaumPapiereBenutzenFrameButtonsPanel
            extends MaterialbaumPapiereBenutzenFrameButtonsPanelGenerated
            {
    protected MsButton         benutzen, nicht_mehr_benutzen;

    public MaterialbaumPapiereBenutzenFrameButtonsPanel()
        {
        super();
        }

    public MaterialbaumPapiereBenutzenFrameButtonsPanel(MsFrame aParent)
        {
        this();

        parent = aParent;
        // Width 780 px; the height 8 * 5 gives 40 px.
        setInitialSize(780, 8 * 5);

        initComponents();
        }

    public void actionPerformed(Object sender)
        {
        // The sender is the Swing component. It is mapped back to its MsButton so that the
        // identity checks below against the fields work. A sender that is not an MsJButton throws
        // ClassCastException.
        MsButton button = ((MsJButton)sender).getMsButton();

        if (button == benutzen) {
            ((MaterialbaumPapiereBenutzenFrame)getFrame()).selectedBenutzen();
            }

        if (button == nicht_mehr_benutzen) {
            ((MaterialbaumPapiereBenutzenFrame)getFrame()).selectedNichtMehrBenutzen();
            }

        // bearbeiten and beenden are inherited fields, so the superclass handles bearbeiten.
        if (button == bearbeiten) {
            super.actionPerformed(sender);
            }

        if (button == beenden) {
            getFrame().cancel();
            }
        }

    public MaterialbaumPapiereBenutzenFrame getMaterialbaumPapiereBenutzenFrame()
        {
        return (MaterialbaumPapiereBenutzenFrame)getFrame();
        }

    public void initComponents()
        {
        setLayout(null);

        // The third newButton argument picks a column in this grid. The buttons use columns 0, 1,
        // 3 and 4, which leaves column 2 (195 px) empty.
        setColumnPixelWidth(new int[]{120, 180 , 195, 120, 120, 120, 120});  
        
        benutzen = newButton("zufügen", "zufügen", 0, 0); 
        benutzen.setEnabled(false);
        nicht_mehr_benutzen = newButton("nicht mehr benutzen", "nicht mehr benutzen", 1, 0); 
        nicht_mehr_benutzen.setEnabled(false);
        
        
        // This button is labelled "übernehmen" but stored in bearbeiten, so setBearbeitenEnabled
        // and setÜbernehmenEnabled both control it.
        bearbeiten = newButton("übernehmen", "MaterialbaumPapiereLoeschenZufuegen", 3, 0);
        bearbeiten.setEnabled(false);
        

        // beenden is never disabled here, so the frame can always be closed.
        beenden = newButton("beenden", "cancel", 4, 0); 
        }

    public static void main(String[] args)
        {
        }
        
    public void setBearbeitenEnabled(boolean b)
        {
        bearbeiten.setEnabled(b);
        }

    public void setBenutzenEnabled(boolean b)
        {
        benutzen.setEnabled(b);
        }

    public void setLöschenEnabled(boolean b)
        {
        löschen.setEnabled(b);
        }
    
    public void setNeuEnabled(boolean b)
        {
        neu.setEnabled(b);
        }
    
    public void setNichtMehrBenutzenEnabled(boolean b)
        {
        nicht_mehr_benutzen.setEnabled(b);
        }
    
    public void setÜbernehmenEnabled(boolean b)
        {
        bearbeiten.setEnabled(b);
        }
    }
