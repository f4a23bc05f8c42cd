/*
 * Bulk entry form for films. It reuses MaterialMasseneingabeFrame, swaps in film-specific
 * specification and parameter panels, and keeps the material price/quantity panel and button
 * panel.
 */
package beltavia.kalkulation.dialoge;

public class FilmeMasseneingabeFrame extends MaterialMasseneingabeFrame {

//  Formular für die Masseneingabe von Filmen

  public FilmeMasseneingabeFrame() {
    setInitialSize(798, 580);
  }

  public void initPanels() {
    // Assigning spezifikationPanel and, below, buttonPanel stores these panels in inherited
    // fields. calcPanelPositions follows every add and comes before getTheData.
    addPanel(spezifikationPanel = new FilmeMasseneingabeSpezifikationPanel(this), "NW");
    addParameterPanel(new FilmeMasseneingabeParameterPanel(this));
    addDefaultwertePanel();
    addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
    addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

  public static void main(String[] Args){
    FilmeMasseneingabeFrame filmeMasseneingabeFrame = new FilmeMasseneingabeFrame();
    System.out.println("Dummy: " + filmeMasseneingabeFrame.toString());

    filmeMasseneingabeFrame.initMenusAndListener();
    filmeMasseneingabeFrame.start();
  }

  public void setTitle() {
    title = "Masseneingabe: Filme ";
  }
}
