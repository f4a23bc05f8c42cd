/*
 * Dialog frame for adding a roll width. It keeps references to its field panel and button panel
 * and forwards button enabling to the button panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RollenbreiteHinzufuegenFrameGenerated;

public class RollenbreiteHinzufuegenFrame extends RollenbreiteHinzufuegenFrameGenerated
{

    RollenbreiteHinzufuegenFrameButtonsPanel buttonsPanel;
    RollenbreiteHinzufuegenPPanel fieldPanel;

    public RollenbreiteHinzufuegenFrame()
    {
        setInitialSize(400, 200);
    }

    public void setTitle()
    {
        title = "Rollenbreite hinzufuegen";
    }

    public static void main(String[] args)
    {
        RollenbreiteHinzufuegenFrame frame = new RollenbreiteHinzufuegenFrame();
        System.out.println("Dummy: " + frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }

    /**
     * fieldPanel and buttonsPanel are assigned while being added, so both setEnabled variants work
     * only after this method.
     */
    public void initPanels()
    {
        addPanel(fieldPanel =
                new RollenbreiteHinzufuegenPPanel( this ), "NW" );
        addFrameButtonPanel( buttonsPanel =
                new RollenbreiteHinzufuegenFrameButtonsPanel( this ) );
        calcPanelPositions();
        getTheData();
    }

    public void setEnabled( String buttonAction, boolean flag )
    {
        buttonsPanel.setEnabled( buttonAction, flag );
    }

    /**
     * setEnalbed forwards exactly like setEnabled, to the same button panel.
     */
    public void setEnalbed(String buttonAction, boolean flag) {
        buttonsPanel.setEnabled( buttonAction, flag );
    }
}
