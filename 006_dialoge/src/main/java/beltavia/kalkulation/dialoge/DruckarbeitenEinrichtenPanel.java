/*
 * Panel of the print set-up frame: a quality drop-down with the overall set-up time and the extra
 * time caused by quality at the top, then one row per set-up step with an integer count, a time
 * per operation and a total. fillWith loads the whole panel. When a count field loses focus, the
 * panel asks the frame for recalculated values through getNewData, keyed by that field's name, and
 * writes back at least that row's total and the two overall figures. Changing the quality stores
 * the current counts through the frame and reloads everything. getInput collects the quality and
 * the eight counts for these requests.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.FocusEvent;

import beltavia.kalkulation.dialoge.generated.DruckarbeitenEinrichtenPanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsLabel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

/**
 * Diese Klasse dient als Panel für die einzelnen Felder.
 * Dieses Panel wird in das DruckarbeitenEinrichtenFrame eingebunden.
 **/

public class DruckarbeitenEinrichtenPanel extends DruckarbeitenEinrichtenPanelGenerated
{

	public DruckarbeitenEinrichtenPanel() {
		super();
	}

	/**
	 * Order: the parent frame is set and the size fixed before initComponents builds the fields.
	 */
	public DruckarbeitenEinrichtenPanel(MsFrame _parent) {
		this();
		parent = _parent;
		setInitialSize(780, 240);
		initComponents();
	}

	/**
	 * "main" - Methode
	 * Diese Methode wird aufgerufen, wenn die Klasse direkt gestartet wird.
	 */
	public static void main(String args[])
	{
	  MsFrame dummyFrame = new MsFrame();

		DruckarbeitenEinrichtenPanel dummyPanel = new DruckarbeitenEinrichtenPanel(dummyFrame);
    System.out.println("Dummy: " + dummyPanel.toString());
		dummyFrame.addPanel(dummyPanel);
		dummyFrame.start();
	}


  /**
   * Lays out the panel in two passes: the top row is placed against the first column-width table,
   * then that table is replaced by a second one for the step rows below.
   */
  public void initComponents()
	{
		setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[] {
		  140, // Name
		  60, // Wert
			80, // Einheit
			20, // SPACE
			50, // Label
      80, //Wert
      60, // SPACE
      10, // SPACE
      110, // Name
      60, // Wert
      10 // SPACE

    });

		// The quality list opens the top row; appendNextField with setColumn(5) and setColumn(8)
		// puts the two overall time displays in those columns of the first eleven-column table.
		qualitaetsstufenEinrichteAVG = newDropDownList("Qualität", 0, 0, 3);
		appendNextField();
		setColumn(5);
    gesamtEinrichtezeit = newInfo("Einrichtzeit");
		appendNextField();
		setColumn(8);
    durchQualitaetVerursachteMehrzeit = newInfo("incl. Erschwernis");


		// From here on the second width table applies; its first column is a 10-pixel spacer, so
		// each step row starts at setColumn(1).
		setColumnPixelWidth(new int[] {
		  10, // SPACE
		  125, // Name
		  100, // Wert
			100, // Einheit
			100, // SPACE
			100, // Label
      60, //Wert
      10, // SPACE
			110, // Name
      60, // Wert
      10 // SPACE

    });

		setColumn(1);
		skipLine();
		anzahlGrundeinrichten = newIntegerField("Grundeinrichten");

		appendNextField();
		// The first step row places two labelled info fields with explicit position arguments. The
		// rows below use newInfoBasic without labels: the first argument is 4 for the time per
		// operation and 6 for the total, and the second argument rises by one for each row.
		zeitProGrundeinrichten = newInfo("Zeit / Vorgang", 3, 2, 1);
		appendNextField();
		gesamtzeitGrundeinrichten = newInfo("Gesamtzeit", 5, 2, 1);

		setColumn(1);
		anzahlPlattenRuesten = newIntegerField("Platten rüsten");
		appendNextField();
	  zeitProPlattenRuesten = newInfoBasic( 4, 3, 1);
    appendNextField();
    gesamtzeitPlattenRuesten = newInfoBasic( 6, 3, 1);

		setColumn(1);
    anzahlFarbwechsel = newIntegerField("Farbwechsel");
		appendNextField();
    zeitProFarbwechsel = newInfoBasic( 4, 4, 1);
    appendNextField();
    gesamtzeitFarbwechsel = newInfoBasic( 6, 4, 1);

		setColumn(1);
    anzahlWaschen = newIntegerField("Waschen");
		appendNextField();
    zeitProWaschen = newInfoBasic( 4, 5, 1);
    appendNextField();
    gesamtzeitWaschen = newInfoBasic( 6, 5, 1);

		setColumn(1);
    anzahlPerfectorRuesten = newIntegerField("Perfector rüsten");
		zeitProPerfector = newInfoBasic( 4, 6, 1);
    gesamtzeitPerfector = newInfoBasic( 6, 6, 1);

		setColumn(1);
    anzahlNummerierenRuesten = newIntegerField("Nummerieren Rüsten");
		zeitProNummerieren = newInfoBasic( 4, 7, 1);
    gesamtzeitNummerieren = newInfoBasic( 6, 7, 1);

		setColumn(1);
    anzahlNutenRuesten = newIntegerField("Nuten  rüsten");
		zeitProNuten = newInfoBasic( 4, 8, 1);
    gesamtzeitNuten = newInfoBasic( 6, 8, 1);

		setColumn(1);
    anzahlPerforierenRuesten = newIntegerField("Perforieren  rüsten");
		zeitProPerforieren = newInfoBasic( 4, 9, 1);
    gesamtzeitPerforieren = newInfoBasic( 6, 9, 1);

    fill();
	}


	/**
	 * Diese Methode sammelt die Inputs vom Panel und schickt diese sortiert
	 * nach DisplayNames in einem Hashtable zurück.
	 * @return hashtable, das die Inputs enthält.
	 */
	public ParameterHashtable getInput()
  {
    // The table's shape comes from getStoreDataDescription; keys here start in lower case, while
    // fillWith reads capitalised keys such as "AnzahlGrundeinrichten". The combo is cast to
    // MsComboBox to read the id of the selected entry.
    ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());
    hashtable.putNamedObjectId("qualitaetsstufenEinrichteAVG", ((MsComboBox)qualitaetsstufenEinrichteAVG).getValue());
    hashtable.putInteger("anzahlGrundeinrichten", anzahlGrundeinrichten.getValue());
    hashtable.putInteger("anzahlPerfectorRuesten", anzahlPerfectorRuesten.getValue());
    hashtable.putInteger("anzahlPlattenRuesten", anzahlPlattenRuesten.getValue());
    hashtable.putInteger("anzahlFarbwechsel", anzahlFarbwechsel.getValue());
    hashtable.putInteger("anzahlWaschen", anzahlWaschen.getValue());
    hashtable.putInteger("anzahlNummerierenRuesten", anzahlNummerierenRuesten.getValue());
    hashtable.putInteger("anzahlNutenRuesten", anzahlNutenRuesten.getValue());
    hashtable.putInteger("anzahlPerforierenRuesten", anzahlPerforierenRuesten.getValue());
    return hashtable;
  }


  /**
   * Bei Wechsel der Qualitätsstufe werden die Eingaben über das Frame gespeichert
   * und die Daten neu geladen.
   */
  public void actionPerformed(Object source)
  {
    // Quaelitaetsstufe
    if (source == qualitaetsstufenEinrichteAVG.getJComponent())
    {
      // The current counts are stored before getTheData, so what was typed reaches the frame
      // before the data is fetched again for the new quality; events from any other source go to
      // the superclass.
      getDruckarbeitenEinrichtenFrame().storeTheData(getInput());
          getDruckarbeitenEinrichtenFrame().getTheData();
    }
    else
      super.actionPerformed(source);
  }

  //---------------------------------------------------------------------------
  // spezielle Fill Methoden für NewData
  /**
   * Diese Methode übernimmt die in DruckarbeitenEinrichtenInput eingebenen Daten ins Panel.
   * Bitte die Integer nicht setValue("" + ...., sondern setValue(Integer.getInteger("" + ...)

   * @param newData   in DruckarbeitenEinrichtenInput eingebene Daten
   */
  public void fillNewDataWithGrundeinrichten(ParameterHashtable newData)
  {
    ((MsStaticField)gesamtzeitGrundeinrichten).setValue(newData.getString("GesamtzeitGrundeinrichten"));
    ((MsStaticField)gesamtEinrichtezeit).setValue(newData.getString("GesamtEinrichtezeit"));
    ((MsStaticField)durchQualitaetVerursachteMehrzeit).setValue(newData.getString("DurchQualitaetVerursachteMehrzeit"));
  }

  /**
   * Like the other fillNewDataWith methods, this updates only the step's total and the two overall
   * fields, leaving the count and the time per operation as they are.
   */
  public void fillNewDataWithNutenRuesten(ParameterHashtable newData)
  {
    ((MsStaticField)gesamtzeitNuten).setValue(newData.getString("GesamtzeitNuten"));
    ((MsStaticField)gesamtEinrichtezeit).setValue(newData.getString("GesamtEinrichtezeit"));
    ((MsStaticField)durchQualitaetVerursachteMehrzeit).setValue(newData.getString("DurchQualitaetVerursachteMehrzeit"));
  }

  /**
   * Handles the answer after anzahlPerfectorRuesten changed, as called from focusLost.
   */
  public void fillNewDataWithPerfectorRuesten(ParameterHashtable newData)
  {
    ((MsStaticField)gesamtzeitPerfector).setValue(newData.getString("GesamtzeitPerfector"));
    ((MsStaticField)gesamtEinrichtezeit).setValue(newData.getString("GesamtEinrichtezeit"));
    ((MsStaticField)durchQualitaetVerursachteMehrzeit).setValue(newData.getString("DurchQualitaetVerursachteMehrzeit"));
  }

  /**
   * Handles the answer after anzahlPerforierenRuesten changed, as called from focusLost.
   */
  public void fillNewDataWithPerforierenRuesten(ParameterHashtable newData)
  {
    ((MsStaticField)gesamtzeitPerforieren).setValue(newData.getString("GesamtzeitPerforieren"));
    ((MsStaticField)gesamtEinrichtezeit).setValue(newData.getString("GesamtEinrichtezeit"));
    ((MsStaticField)durchQualitaetVerursachteMehrzeit).setValue(newData.getString("DurchQualitaetVerursachteMehrzeit"));
  }

  /**
   * Diese Methode übernimmt die in DruckarbeitenEinrichtenInput eingebenen Daten ins Panel.
   * Bitte die Integer nicht setValue("" + ...., sondern setValue(Integer.getInteger("" + ...)

   * @param newData   in DruckarbeitenEinrichtenInput eingebene Daten
   */
  public void fillWith(ParameterHashtable newData)
  {
    ((MsAbstractComboBox)qualitaetsstufenEinrichteAVG).contents(
      newData.getNamedObjectIds("alleQualitaetsstufen"));
    ((MsAbstractComboBox)qualitaetsstufenEinrichteAVG).setValue(
      newData.getNamedObjectId("QualitaetsstufenEinrichteAVG"));
    ((MsStaticField)gesamtEinrichtezeit).setValue(newData.getString("GesamtEinrichtezeit"));
    ((MsStaticField)durchQualitaetVerursachteMehrzeit).setValue(
      newData.getString("DurchQualitaetVerursachteMehrzeit"));

    // Each step block sets the count, then the time per operation, and only then reads that time
    // label back to decide whether the count field is enabled, so the check sees the new value. A
    // count is disabled when its time reads "00:00:00"; for example, ZeitProNuten "00:00:00"
    // disables anzahlNutenRuesten, while "00:12:30" leaves it editable.
    anzahlGrundeinrichten.setValue(newData.getInteger("AnzahlGrundeinrichten"));
    ((MsStaticField)zeitProGrundeinrichten).setValue(newData.getString("ZeitProGrundeinrichten"));
    ((MsAbstractTextField)anzahlGrundeinrichten).setEnabled(
      !(((MsLabel)zeitProGrundeinrichten).getValue()).equals("00:00:00"));
    ((MsStaticField)gesamtzeitGrundeinrichten).setValue(newData.getString("GesamtzeitGrundeinrichten"));

    // For Platten rüsten, Farbwechsel and Waschen, fillWith sets no enabled state, so whatever
    // time arrives leaves their count fields as they were.
    anzahlPlattenRuesten.setValue(newData.getInteger("AnzahlPlattenRuesten"));
    ((MsStaticField)zeitProPlattenRuesten).setValue(newData.getString("ZeitProPlattenRuesten"));
    ((MsStaticField)gesamtzeitPlattenRuesten).setValue(newData.getString("GesamtzeitPlattenRuesten"));

    anzahlFarbwechsel.setValue(newData.getInteger("AnzahlFarbwechsel"));
    ((MsStaticField)zeitProFarbwechsel).setValue(newData.getString("ZeitProFarbwechsel"));
    ((MsStaticField)gesamtzeitFarbwechsel).setValue(newData.getString("GesamtzeitFarbwechsel"));


    anzahlWaschen.setValue(newData.getInteger("AnzahlWaschen"));
    ((MsStaticField)zeitProWaschen).setValue(newData.getString("ZeitProWaschen"));
    ((MsStaticField)gesamtzeitWaschen).setValue(newData.getString("GesamtzeitWaschen"));

    // Perfector, Nummerieren, Nuten and Perforieren follow the same enable rule as
    // Grundeinrichten.
    anzahlPerfectorRuesten.setValue(newData.getInteger("AnzahlPerfectorRuesten"));
    ((MsStaticField)zeitProPerfector).setValue(newData.getString("ZeitProPerfector"));
    ((MsAbstractTextField)anzahlPerfectorRuesten).setEnabled(
      !(((MsLabel)zeitProPerfector).getValue()).equals("00:00:00"));
    ((MsStaticField)gesamtzeitPerfector).setValue(newData.getString("GesamtzeitPerfector"));

    anzahlNummerierenRuesten.setValue(newData.getInteger("AnzahlNummerierenRuesten"));
    ((MsStaticField)zeitProNummerieren).setValue(newData.getString("ZeitProNummerieren"));
    ((MsAbstractTextField)anzahlNummerierenRuesten).setEnabled(
      !(((MsLabel)zeitProNummerieren).getValue()).equals("00:00:00"));
    ((MsStaticField)gesamtzeitNummerieren).setValue(newData.getString("GesamtzeitNummerieren"));

    anzahlNutenRuesten.setValue(newData.getInteger("AnzahlNutenRuesten"));
    ((MsStaticField)zeitProNuten).setValue(newData.getString("ZeitProNuten"));
    ((MsAbstractTextField)anzahlNutenRuesten).setEnabled(
      !(((MsLabel)zeitProNuten).getValue()).equals("00:00:00"));
    ((MsStaticField)gesamtzeitNuten).setValue(newData.getString("GesamtzeitNuten"));

    anzahlPerforierenRuesten.setValue(newData.getInteger("AnzahlPerforierenRuesten"));
    ((MsStaticField)zeitProPerforieren).setValue(newData.getString("ZeitProPerforieren"));
    ((MsAbstractTextField)anzahlPerforierenRuesten).setEnabled(
      !(((MsLabel)zeitProPerforieren).getValue()).equals("00:00:00"));
    ((MsStaticField)gesamtzeitPerforieren).setValue(newData.getString("GesamtzeitPerforieren"));

  }


  /**
   * Passes the name of the count field that lost focus, with a capitalised first letter, as
   * changedObject to getNewData, and hands the answer to that step's fill method. The checks are
   * separate ifs, but each compares against a different component, so at most one matches; focus
   * loss on any other component sends no request.
   */
  public void focusLost(FocusEvent e)
  {
    Object source = e.getSource();
    // Grundeinrichten
    if (source == anzahlGrundeinrichten.getJComponent())
      fillNewDataWithGrundeinrichten(
        getDruckarbeitenEinrichtenFrame().getNewData(this, "AnzahlGrundeinrichten"));
    // Platten Rüsten
    if (source == anzahlPlattenRuesten.getJComponent())
      fillNewDataWithPlattenRüsten(
        getDruckarbeitenEinrichtenFrame().getNewData(this, "AnzahlPlattenRuesten"));
    // Farbwechsel
    if (source == anzahlFarbwechsel.getJComponent())
      fillNewDataWithFarbwechsel(
        getDruckarbeitenEinrichtenFrame().getNewData(this, "AnzahlFarbwechsel"));
    // Waschen
    if (source == anzahlWaschen.getJComponent())
      fillNewDataWithWaschen(
        getDruckarbeitenEinrichtenFrame().getNewData(this, "AnzahlWaschen"));
    // Perfector
    if (source == anzahlPerfectorRuesten.getJComponent())
      fillNewDataWithPerfectorRuesten(
        getDruckarbeitenEinrichtenFrame().getNewData(this, "AnzahlPerfectorRuesten"));
    // Nummerieren
    if (source == anzahlNummerierenRuesten.getJComponent())
      fillDataWithNummerierenRuesten(
        getDruckarbeitenEinrichtenFrame().getNewData(this, "AnzahlNummerierenRuesten"));
    // Nuten
    if (source == anzahlNutenRuesten.getJComponent())
      fillNewDataWithNutenRuesten(
        getDruckarbeitenEinrichtenFrame().getNewData(this, "AnzahlNutenRuesten"));
    // Perforieren
    if (source == anzahlPerforierenRuesten.getJComponent())
      fillNewDataWithPerforierenRuesten(
        getDruckarbeitenEinrichtenFrame().getNewData(this, "AnzahlPerforierenRuesten"));
   }


  /**
   * Liefert das Frame, in das dieses Panel eingebunden ist.
   * @return DruckarbeitenEinrichtenFrame
   */
  public DruckarbeitenEinrichtenFrame getDruckarbeitenEinrichtenFrame()
  {
   // The cast requires the panel to sit in a DruckarbeitenEinrichtenFrame; in any other frame,
   // such as the plain MsFrame from main, it throws ClassCastException.
   return (DruckarbeitenEinrichtenFrame)getFrame();
  }

  /**
   * Diese Methode übernimmt die in DruckarbeitenEinrichtenInput eingebenen Daten ins Panel.
   * Bitte die Integer nicht setValue("" + ...., sondern setValue(Integer.getInteger("" + ...)
   * @param newData   in DruckarbeitenEinrichtenInput eingebene Daten
   */
  public void fillDataWithNummerierenRuesten(ParameterHashtable newData)
  {
    // Unlike the fillNewDataWith methods, this also rewrites the count and the time per operation
    // from the answer, besides the step total and the two overall fields; it does not re-check
    // whether the count field should be enabled.
    anzahlNummerierenRuesten.setValue(newData.getInteger("AnzahlNummerierenRuesten"));
    ((MsStaticField)zeitProNummerieren).setValue(newData.getString("ZeitProNummerieren"));
    ((MsStaticField)gesamtzeitNummerieren).setValue(newData.getString("GesamtzeitNummerieren"));
    ((MsStaticField)gesamtEinrichtezeit).setValue(newData.getString("GesamtEinrichtezeit"));
    ((MsStaticField)durchQualitaetVerursachteMehrzeit).setValue(newData.getString("DurchQualitaetVerursachteMehrzeit"));
  }

  /**
   * Called from focusLost after anzahlFarbwechsel changed; it writes the step total and the two
   * overall times.
   */
  public void fillNewDataWithFarbwechsel(ParameterHashtable newData)
  {
    ((MsStaticField)gesamtzeitFarbwechsel).setValue(newData.getString("GesamtzeitFarbwechsel"));
    ((MsStaticField)gesamtEinrichtezeit).setValue(newData.getString("GesamtEinrichtezeit"));
    ((MsStaticField)durchQualitaetVerursachteMehrzeit).setValue(newData.getString("DurchQualitaetVerursachteMehrzeit"));
  }

  /**
   * Called from focusLost after anzahlPlattenRuesten changed; it writes the step total and the two
   * overall times.
   */
  public void fillNewDataWithPlattenRüsten(ParameterHashtable newData)
  {
    ((MsStaticField)gesamtzeitPlattenRuesten).setValue(newData.getString("GesamtzeitPlattenRuesten"));
    ((MsStaticField)gesamtEinrichtezeit).setValue(newData.getString("GesamtEinrichtezeit"));
    ((MsStaticField)durchQualitaetVerursachteMehrzeit).setValue(newData.getString("DurchQualitaetVerursachteMehrzeit"));
  }

  /**
   * Called from focusLost after anzahlWaschen changed; it writes the step total and the two
   * overall times.
   */
  public void fillNewDataWithWaschen(ParameterHashtable newData)
  {
    ((MsStaticField)gesamtzeitWaschen).setValue(newData.getString("GesamtzeitWaschen"));
    ((MsStaticField)gesamtEinrichtezeit).setValue(newData.getString("GesamtEinrichtezeit"));
    ((MsStaticField)durchQualitaetVerursachteMehrzeit).setValue(newData.getString("DurchQualitaetVerursachteMehrzeit"));
  }

}
