/*
 * Builds the calculation-options panel. It has a drop-down for production costs and radio groups
 * for three settings: paper minimum purchase, material surcharge and how expired daily prices are
 * handled. initComponents is the layout the frame constructor uses. initComponentsOLd holds a
 * layout in which every drop-down and the middle daily-price radio button get a label and group
 * membership. fillWith first lets the superclass load the data, then locks both minimum-purchase
 * buttons. getName returns a fixed logical name.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.Rechenoptionen1PanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

/**
 * Das Rechenoptionen-Dialogpanel.
 * Über dieses Panel kann die Ermittlung von Preisen für verschiedene Bereiche
 * von Produktionkosten eingestellt werden.
 *
 * Die Einstellungen sind bezogen auf:
 * Fertigungskosten, Papier, Druckfarben, sonstgie Materialien, Papierkosten
 * bei Mindestbeauftragung, Materialaufschlag oder nicht, Listepreise, wenn
 * Tagespreise verfallen sind.
 *
 */
public class Rechenoptionen1Panel
    extends Rechenoptionen1PanelGenerated {

  /**
   * Leaves the panel without parent, size or components; only the frame constructor builds the
   * layout.
   */
  public Rechenoptionen1Panel() {

  }

  /**
   * Konstruktor zum Erzeugen des Generated-Panels.
   * @param aFrame der übergeordneten Frame / das übergeordnete Panel
   */
  public Rechenoptionen1Panel(MsFrame aFrame) {
    this();
    parent = aFrame;
    setInitialSize(780, 450);
    initComponents();
  }

  /**
   * Startmethode
   */
  public static void main(String[] args) {
    MsFrame dummyFrame = new MsFrame();
    Rechenoptionen1Panel dummyPanel = new Rechenoptionen1Panel(dummyFrame);
    System.out.println("Dummy: " + dummyPanel.toString());
    dummyFrame.addPanel(dummyPanel);
    dummyFrame.start();
  }

  /**
   * Liefert den logischen Namen des Panels.
   */
  public String getName() {
    // Returns the same constant on every call, whatever name might be set elsewhere.
    return "Rechenoptionen";
  }

  /**
   * Ergänzung: Papier-Radiobuttons disablen.
   */
  public void fillWith(ParameterHashtable inputData) {
    // The superclass fill runs first, so both minimum-purchase buttons keep the selection loaded
    // from the data but are then disabled and cannot be changed here.
    super.fillWith(inputData);
    //Papier Radiobuttons disablen
    queryMindestMengeBerechnen.setEnabled(false);
    queryMindestMengeBerechnen1.setEnabled(false);
  }

  /**
   * Vorher: initComponents().
   */
  public void initComponentsOLd() {

    //{$MetaMS-layoutSourceStart}

    setLayout(null);
    skipLine();

    // Six column widths in pixels. The layout switches to new widths before each block of
    // controls, so each block has its own column spacing.
    setColumnPixelWidth(new int[] {
                        140, 160, 100, 100, 100, 100});

    queryStundensatz = newDropDownList("Fertigungskosten");
    queryPreisartBogenpapier = newDropDownList("Bogenpapier");
    queryPreisartRollenpapier = newDropDownList("Rollenpapier");
    queryPreisartDruckfarben = newDropDownList("Druckfarben");
    queryPreisartSonstigeMaterialien = newDropDownList("sonstige Materialien");

    setColumnPixelWidth(new int[] {
                        180, 170, 100, 100, 100, 100});
    skipLine();

    MsButtonGroup mbgQueryMindestMengeBerechnen;
    mbgQueryMindestMengeBerechnen = new MsButtonGroup();
    queryMindestMengeBerechnen = newRadioButton("Papier Mindestabnahme");
    mbgQueryMindestMengeBerechnen.add(queryMindestMengeBerechnen);
    queryMindestMengeBerechnen1 = newRadioButton("Mindestabn. unerheblich");
    mbgQueryMindestMengeBerechnen.add(queryMindestMengeBerechnen1);
    // Each group gets its first button preselected after both buttons are added, so one option is
    // always chosen.
    queryMindestMengeBerechnen.setSelected(true);

    setColumnPixelWidth(new int[] {
                        370, 200, 120, 100, 100, 100});
    setColumnTop(1);
    skipLine();

    MsButtonGroup mbgQueryMaterialaufschlag;
    mbgQueryMaterialaufschlag = new MsButtonGroup();
    queryMaterialaufschlag = newRadioButton("Materialkosten mit Aufschlag");
    mbgQueryMaterialaufschlag.add(queryMaterialaufschlag);
    queryMaterialaufschlag1 = newRadioButton("Materialkosten ohne Aufschlag");
    mbgQueryMaterialaufschlag.add(queryMaterialaufschlag1);
    queryMaterialaufschlag.setSelected(true);

    skipLine();
    verfallsfristTagespreise = newDropDownList("Tagespreise verfallen nach");

    setColumnPixelWidth(new int[] {
                        370, 350, 200, 100, 100, 100});

    MsButtonGroup mbgTagespreisverfallBehandeln;
    mbgTagespreisverfallBehandeln = new MsButtonGroup();
    tagespreisverfallBehandeln = newRadioButton("mit Listenpreis rechnen");
    mbgTagespreisverfallBehandeln.add(tagespreisverfallBehandeln);
    tagespreisverfallBehandeln1 = newRadioButton("??? generieren");
    mbgTagespreisverfallBehandeln.add(tagespreisverfallBehandeln1);
    tagespreisverfallBehandeln2 = newRadioButton(
        "nach aktuellem Preis suchen sonst ??? generieren");
    mbgTagespreisverfallBehandeln.add(tagespreisverfallBehandeln2);
    tagespreisverfallBehandeln.setSelected(true);
    //{$MetaMS-layoutSourceEnd}
    fill();
  }

  public void initComponents() {

//Layoutcode:

    setLayout(null);
    skipLine();

    setColumnPixelWidth(new int[] {
                        140, 160, 100, 100, 100, 100});

    queryStundensatz = newDropDownList("Fertigungskosten");
    // Unlike queryStundensatz, the four price-type lists are created directly with new
    // MsDropDownList(this) rather than through newDropDownList, so they get no label text. The
    // fields are still assigned, so they are never null.
    queryPreisartBogenpapier = new MsDropDownList(this);
    queryPreisartRollenpapier = new MsDropDownList(this);
    queryPreisartDruckfarben = new MsDropDownList(this);
    queryPreisartSonstigeMaterialien = new MsDropDownList(this);

    setColumnPixelWidth(new int[] {
                        180, 170, 100, 100, 100, 100});
    skipLine();

    // The local group makes the two minimum-purchase buttons mutually exclusive. Only the buttons
    // are kept in fields; the group itself is not.
    MsButtonGroup mbgQueryMindestMengeBerechnen;
    mbgQueryMindestMengeBerechnen = new MsButtonGroup();
    queryMindestMengeBerechnen = newRadioButton("Papier Mindestabnahme");
    mbgQueryMindestMengeBerechnen.add(queryMindestMengeBerechnen);
    queryMindestMengeBerechnen1 = newRadioButton("Mindestabn. unerheblich");
    mbgQueryMindestMengeBerechnen.add(queryMindestMengeBerechnen1);
    queryMindestMengeBerechnen.setSelected(true);

    setColumnPixelWidth(new int[] {
                        370, 200, 120, 100, 100, 100});
    setColumnTop(1);
    skipLine();

    MsButtonGroup mbgQueryMaterialaufschlag;
    mbgQueryMaterialaufschlag = new MsButtonGroup();
    queryMaterialaufschlag = newRadioButton("Materialkosten mit Aufschlag");
    mbgQueryMaterialaufschlag.add(queryMaterialaufschlag);
    queryMaterialaufschlag1 = newRadioButton("Materialkosten ohne Aufschlag");
    mbgQueryMaterialaufschlag.add(queryMaterialaufschlag1);
    queryMaterialaufschlag.setSelected(true);

    skipLine();
    // Created directly like the price-type lists, so it has no label, but the field is non-null.
    verfallsfristTagespreise = new MsDropDownList(this);

    setColumnPixelWidth(new int[] {
                        370, 350, 200, 100, 100, 100});

    MsButtonGroup mbgTagespreisverfallBehandeln;
    mbgTagespreisverfallBehandeln = new MsButtonGroup();
    tagespreisverfallBehandeln = newRadioButton("mit Listenpreis rechnen");
    mbgTagespreisverfallBehandeln.add(tagespreisverfallBehandeln);
    // Created directly and not added to mbgTagespreisverfallBehandeln, so that group holds only
    // the list-price and daily-price buttons.
    tagespreisverfallBehandeln1 = new MsRadioButton(this);
    tagespreisverfallBehandeln2 = newRadioButton("mit Tagespreis rechnen");
    mbgTagespreisverfallBehandeln.add(tagespreisverfallBehandeln2);
    // Calculating with the list price is the default daily-price handling.
    tagespreisverfallBehandeln.setSelected(true);

//ENDE Layoutcode

    fill();
  }

}
