/*
 * Lays out a grid of eleven set-up operations, each row holding a count, a time per operation and
 * a total time, and moves those values between the fields and a ParameterHashtable. Eight rows
 * take the count in an editable IntTextField; the other three counts and every time value are
 * MsInfoField displays. The MsFrame constructor sizes the panel and calls initComponents, which
 * creates all fields in row order and ends with fill(). fillWith then pushes incoming values into
 * the fields and getInput collects them back. getStoreDataDescription lists only the eight
 * editable counts, while getFillDataDescription lists all 33 values.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

/**
 * Field names follow one pattern per row: anzahl... for the count, zeitPro... for the time per
 * operation and gesamtzeit... for the total, and the same names are the keys in both descriptions
 * and in getInput.
 */
public class ArbeitsvorgaengeEins1PanelGenerated extends MsPanel {
    /**
     * Editable count of the first row; as an IntTextField it is moved as an Integer in fillWith
     * and getInput, without a cast.
     */
    protected IntTextField anzahlGrundeinrichten;
    protected MsInfoField zeitProGrundeinrichten;
    protected MsInfoField gesamtzeitGrundeinrichten;
    /**
     * The counts of the Platten, Farbwechsel and Waschen rows are MsInfoField rather than
     * IntTextField, so they travel as strings in fillWith and getInput and are not part of the
     * store description.
     */
    protected MsInfoField anzahlPlattenRuesten;
    protected MsInfoField zeitProPlattenRuesten;
    protected MsInfoField gesamtzeitPlattenRuesten;
    protected MsInfoField anzahlFarbwechsel;
    protected MsInfoField zeitProFarbwechsel;
    protected MsInfoField gesamtzeitFarbwechsel;
    protected MsInfoField anzahlWaschen;
    protected MsInfoField zeitProWaschen;
    protected MsInfoField gesamtzeitWaschen;
    protected IntTextField anzahlBahnwendungRuesten;
    protected MsInfoField zeitProBahnwendung;
    protected MsInfoField gesamtzeitBahnwendung;
    protected IntTextField anzahlNummerierenRuesten;
    protected MsInfoField zeitProNummerieren;
    protected MsInfoField gesamtzeitNummerieren;
    protected IntTextField anzahlRandUndQuerPerforationRuesten;
    protected MsInfoField zeitProRandUndQuerPerforation;
    protected MsInfoField gesamtzeitRandUndQuerPerforation;
    protected IntTextField anzahlMikroPerforationRuesten;
    protected MsInfoField zeitProMikroperforation;
    protected MsInfoField gesamtzeitMikroPerforation;
    protected IntTextField anzahlRandlochstanzungRuesten;
    protected MsInfoField zeitProRandlochstanzung;
    protected MsInfoField gesamtzeitRandlochstanzung;
    protected IntTextField anzahlAblagelochungRuesten;
    protected MsInfoField zeitProAblagelochung;
    protected MsInfoField gesamtzeitAblagelochung;
    protected IntTextField anzahlBesaeumungRuesten;
    protected MsInfoField zeitProBesaeumung;
    protected MsInfoField gesamtzeitBesaeumung;

/**
 * Creates no components; every field stays null until initComponents runs, which only the MsFrame
 * constructor calls.
 */
public ArbeitsvorgaengeEins1PanelGenerated() {

        
}

public ArbeitsvorgaengeEins1PanelGenerated( MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize( 396, 240);
    initComponents();
}

/**
 * Runs the panel alone in a new MsFrame, printing its toString to standard output before the frame
 * starts.
 */
public static void main( String[] args ) {
    MsFrame frame = new MsFrame();
    ArbeitsvorgaengeEins1PanelGenerated dummy = new ArbeitsvorgaengeEins1PanelGenerated(frame);
    System.out.println( "Dummy: " + dummy.toString());

    frame.addPanel( dummy);
    frame.start();
}

public void initComponents() {
    // Turns off the layout manager, so the placement calls below decide where each field goes.
    setLayout( null);
    newBorder( "");
    // Column widths are given before any field is created; all eleven rows below share these six
    // widths.
    setColumnPixelWidth( new int[]{ 100, 150, 100, 100, 100, 100 });
     // Each row repeats one sequence: create the count field with its row label, then, for each of
     // the two time fields, call appendNextField, create the field and call restorePosition; the
     // next row starts right after the last restorePosition.
     anzahlGrundeinrichten = newIntegerField( "Grundeinrichten");
    appendNextField();
     // Only the first row gives its time fields label text, "Zeit / Vorgang" and "Gesamtzeit";
     // later rows create their time fields with newInfoBasic, which is given no label.
     zeitProGrundeinrichten = newInfo( "Zeit / Vorgang");
    restorePosition();
    appendNextField();
     gesamtzeitGrundeinrichten = newInfo( "Gesamtzeit");
    restorePosition();
     // Rows 2 to 4 create the count with newInfo, so these counts are info fields, not integer
     // inputs.
     anzahlPlattenRuesten = newInfo( "Platten rüsten");
    appendNextField();
     zeitProPlattenRuesten = newInfoBasic();
    restorePosition();
    appendNextField();
     gesamtzeitPlattenRuesten = newInfoBasic();
    restorePosition();
     anzahlFarbwechsel = newInfo( "Farbwechsel");
    appendNextField();
     zeitProFarbwechsel = newInfoBasic();
    restorePosition();
    appendNextField();
     gesamtzeitFarbwechsel = newInfoBasic();
    restorePosition();
     anzahlWaschen = newInfo( "Waschen");
    appendNextField();
     zeitProWaschen = newInfoBasic();
    restorePosition();
    appendNextField();
     gesamtzeitWaschen = newInfoBasic();
    restorePosition();
    // Rows 5 to 11 return to newIntegerField for the count, giving the seven remaining editable
    // counts.
    anzahlBahnwendungRuesten = newIntegerField( "Bahnwendung rüsten");
    appendNextField();
     zeitProBahnwendung = newInfoBasic();
    restorePosition();
    appendNextField();
     gesamtzeitBahnwendung = newInfoBasic();
    restorePosition();
    anzahlNummerierenRuesten = newIntegerField( "Nummerieren Rüsten");
    appendNextField();
     zeitProNummerieren = newInfoBasic();
    restorePosition();
    appendNextField();
     gesamtzeitNummerieren = newInfoBasic();
    restorePosition();
    anzahlRandUndQuerPerforationRuesten = newIntegerField( "rüsten Rand- u. Querforation");
    appendNextField();
     zeitProRandUndQuerPerforation = newInfoBasic();
    restorePosition();
    appendNextField();
     gesamtzeitRandUndQuerPerforation = newInfoBasic();
    restorePosition();
    anzahlMikroPerforationRuesten = newIntegerField( "rüsten Mikroperforation");
    appendNextField();
     zeitProMikroperforation = newInfoBasic();
    restorePosition();
    appendNextField();
     gesamtzeitMikroPerforation = newInfoBasic();
    restorePosition();
    anzahlRandlochstanzungRuesten = newIntegerField( "rüsten Randlochstanzung");
    appendNextField();
     zeitProRandlochstanzung = newInfoBasic();
    restorePosition();
    appendNextField();
     gesamtzeitRandlochstanzung = newInfoBasic();
    restorePosition();
    anzahlAblagelochungRuesten = newIntegerField( "rüsten Ablagelochung");
    appendNextField();
     zeitProAblagelochung = newInfoBasic();
    restorePosition();
    appendNextField();
     gesamtzeitAblagelochung = newInfoBasic();
    restorePosition();
    anzahlBesaeumungRuesten = newIntegerField( "rüsten Besäumung");
    appendNextField();
     zeitProBesaeumung = newInfoBasic();
    restorePosition();
    appendNextField();
     gesamtzeitBesaeumung = newInfoBasic();
    restorePosition();
    // fill() is the last call, made only after all 33 fields have been assigned.
    fill();
}

/**
 * Pairs of type name and key, 33 pairs in field order: Integer for the eight editable counts,
 * String for every info field.
 */
public String[] getFillDataDescription() {
    return new String[] {
        "Integer","anzahlGrundeinrichten",
        "String","zeitProGrundeinrichten",
        "String","gesamtzeitGrundeinrichten",
        "String","anzahlPlattenRuesten",
        "String","zeitProPlattenRuesten",
        "String","gesamtzeitPlattenRuesten",
        "String","anzahlFarbwechsel",
        "String","zeitProFarbwechsel",
        "String","gesamtzeitFarbwechsel",
        "String","anzahlWaschen",
        "String","zeitProWaschen",
        "String","gesamtzeitWaschen",
        "Integer","anzahlBahnwendungRuesten",
        "String","zeitProBahnwendung",
        "String","gesamtzeitBahnwendung",
        "Integer","anzahlNummerierenRuesten",
        "String","zeitProNummerieren",
        "String","gesamtzeitNummerieren",
        "Integer","anzahlRandUndQuerPerforationRuesten",
        "String","zeitProRandUndQuerPerforation",
        "String","gesamtzeitRandUndQuerPerforation",
        "Integer","anzahlMikroPerforationRuesten",
        "String","zeitProMikroperforation",
        "String","gesamtzeitMikroPerforation",
        "Integer","anzahlRandlochstanzungRuesten",
        "String","zeitProRandlochstanzung",
        "String","gesamtzeitRandlochstanzung",
        "Integer","anzahlAblagelochungRuesten",
        "String","zeitProAblagelochung",
        "String","gesamtzeitAblagelochung",
        "Integer","anzahlBesaeumungRuesten",
        "String","zeitProBesaeumung",
        "String","gesamtzeitBesaeumung"
    };
}

/**
 * Only the eight IntTextField counts, in row order, as Integer entries; the info-field values are
 * not in this description.
 */
public String[] getStoreDataDescription() {
    return new String[]{
        "Integer","anzahlGrundeinrichten",
        "Integer","anzahlBahnwendungRuesten",
        "Integer","anzahlNummerierenRuesten",
        "Integer","anzahlRandUndQuerPerforationRuesten",
        "Integer","anzahlMikroPerforationRuesten",
        "Integer","anzahlRandlochstanzungRuesten",
        "Integer","anzahlAblagelochungRuesten",
        "Integer","anzahlBesaeumungRuesten"
       	};
}

/**
 * Every field must already exist, so initComponents has to have run. Integer counts come from
 * getInteger and info fields from getString. The info fields are cast to MsStaticField, so each
 * must be an MsStaticField at runtime or a ClassCastException is thrown.
 */
public void fillWith( ParameterHashtable param) {
    anzahlGrundeinrichten.setValue(param.getInteger("AnzahlGrundeinrichten"));
    ((MsStaticField)zeitProGrundeinrichten).setValue(param.getString("ZeitProGrundeinrichten"));
    ((MsStaticField)gesamtzeitGrundeinrichten).setValue(param.getString("GesamtzeitGrundeinrichten"));
    ((MsStaticField)anzahlPlattenRuesten).setValue(param.getString("AnzahlPlattenRuesten"));
    ((MsStaticField)zeitProPlattenRuesten).setValue(param.getString("ZeitProPlattenRuesten"));
     ((MsStaticField)gesamtzeitPlattenRuesten).setValue(param.getString("GesamtzeitPlattenRuesten"));
    ((MsStaticField)anzahlFarbwechsel).setValue(param.getString("AnzahlFarbwechsel"));
    ((MsStaticField)zeitProFarbwechsel).setValue(param.getString("ZeitProFarbwechsel"));
    ((MsStaticField)gesamtzeitFarbwechsel).setValue(param.getString("GesamtzeitFarbwechsel"));
    ((MsStaticField)anzahlWaschen).setValue(param.getString("AnzahlWaschen"));
    ((MsStaticField)zeitProWaschen).setValue(param.getString("ZeitProWaschen"));
    ((MsStaticField)gesamtzeitWaschen).setValue(param.getString("GesamtzeitWaschen"));
    // From the Bahnwendung row on, each row sets its count from getInteger and its two times from
    // getString, in the same row order in which initComponents created them.
    anzahlBahnwendungRuesten.setValue(param.getInteger("AnzahlBahnwendungRuesten"));
    ((MsStaticField)zeitProBahnwendung).setValue(param.getString("ZeitProBahnwendung"));
    ((MsStaticField)gesamtzeitBahnwendung).setValue(param.getString("GesamtzeitBahnwendung"));
    anzahlNummerierenRuesten.setValue(param.getInteger("AnzahlNummerierenRuesten"));
    ((MsStaticField) zeitProNummerieren).setValue(param.getString("ZeitProNummerieren"));
    ((MsStaticField)gesamtzeitNummerieren).setValue(param.getString("GesamtzeitNummerieren"));
    anzahlRandUndQuerPerforationRuesten.setValue(param.getInteger("AnzahlRandUndQuerPerforationRuesten"));
    ((MsStaticField)zeitProRandUndQuerPerforation).setValue(param.getString("ZeitProRandUndQuerPerforation"));
    ((MsStaticField)gesamtzeitRandUndQuerPerforation).setValue(param.getString("GesamtzeitRandUndQuerPerforation"));
    anzahlMikroPerforationRuesten.setValue(param.getInteger("AnzahlMikroPerforationRuesten"));
    ((MsStaticField)zeitProMikroperforation).setValue(param.getString("ZeitProMikroperforation"));
    ((MsStaticField)gesamtzeitMikroPerforation).setValue(param.getString("GesamtzeitMikroPerforation"));
    anzahlRandlochstanzungRuesten.setValue(param.getInteger("AnzahlRandlochstanzungRuesten"));
    ((MsStaticField)zeitProRandlochstanzung).setValue(param.getString("ZeitProRandlochstanzung"));
    ((MsStaticField)gesamtzeitRandlochstanzung).setValue(param.getString("GesamtzeitRandlochstanzung"));
    anzahlAblagelochungRuesten.setValue(param.getInteger("AnzahlAblagelochungRuesten"));
    ((MsStaticField)zeitProAblagelochung).setValue(param.getString("ZeitProAblagelochung"));
    ((MsStaticField)gesamtzeitAblagelochung).setValue(param.getString("GesamtzeitAblagelochung"));
    anzahlBesaeumungRuesten.setValue(param.getInteger("AnzahlBesaeumungRuesten"));
    ((MsStaticField)zeitProBesaeumung).setValue(param.getString("ZeitProBesaeumung"));
    ((MsStaticField)gesamtzeitBesaeumung).setValue(param.getString("GesamtzeitBesaeumung"));
    return;
}

/**
 * Builds the result from the store description, then puts all 33 values: eight as Integer from the
 * count fields and 25 as String from the info fields. Here the info fields are cast to MsLabel, so
 * they must also be MsLabel instances at runtime for these casts to succeed.
 */
public ParameterHashtable getInput() {
    ParameterHashtable p = new ParameterHashtable( getStoreDataDescription());
    p.putInteger( "anzahlGrundeinrichten", anzahlGrundeinrichten.getValue());
    p.putString( "zeitProGrundeinrichten", ((MsLabel)zeitProGrundeinrichten).getValue());
    p.putString( "gesamtzeitGrundeinrichten", ((MsLabel)gesamtzeitGrundeinrichten).getValue());
    p.putString( "anzahlPlattenRuesten", ((MsLabel)anzahlPlattenRuesten).getValue());
    p.putString( "zeitProPlattenRuesten", ((MsLabel)zeitProPlattenRuesten).getValue());
    p.putString( "gesamtzeitPlattenRuesten", ((MsLabel)gesamtzeitPlattenRuesten).getValue());
    p.putString( "anzahlFarbwechsel", ((MsLabel)anzahlFarbwechsel).getValue());
    p.putString( "zeitProFarbwechsel", ((MsLabel)zeitProFarbwechsel).getValue());
    p.putString( "gesamtzeitFarbwechsel", ((MsLabel)gesamtzeitFarbwechsel).getValue());
    p.putString( "anzahlWaschen", ((MsLabel)anzahlWaschen).getValue());
    p.putString( "zeitProWaschen", ((MsLabel)zeitProWaschen).getValue());
    p.putString( "gesamtzeitWaschen", ((MsLabel)gesamtzeitWaschen).getValue());
    p.putInteger( "anzahlBahnwendungRuesten", anzahlBahnwendungRuesten.getValue());
    p.putString( "zeitProBahnwendung", ((MsLabel)zeitProBahnwendung).getValue());
    p.putString( "gesamtzeitBahnwendung", ((MsLabel)gesamtzeitBahnwendung).getValue());
    p.putInteger( "anzahlNummerierenRuesten", anzahlNummerierenRuesten.getValue());
    p.putString( "zeitProNummerieren", ((MsLabel)zeitProNummerieren).getValue());
    p.putString( "gesamtzeitNummerieren", ((MsLabel)gesamtzeitNummerieren).getValue());
    p.putInteger( "anzahlRandUndQuerPerforationRuesten", anzahlRandUndQuerPerforationRuesten.getValue());
    p.putString( "zeitProRandUndQuerPerforation", ((MsLabel)zeitProRandUndQuerPerforation).getValue());
    p.putString( "gesamtzeitRandUndQuerPerforation", ((MsLabel)gesamtzeitRandUndQuerPerforation).getValue());
    p.putInteger( "anzahlMikroPerforationRuesten", anzahlMikroPerforationRuesten.getValue());
    p.putString( "zeitProMikroperforation", ((MsLabel)zeitProMikroperforation).getValue());
    p.putString( "gesamtzeitMikroPerforation", ((MsLabel)gesamtzeitMikroPerforation).getValue());
    p.putInteger( "anzahlRandlochstanzungRuesten", anzahlRandlochstanzungRuesten.getValue());
    p.putString( "zeitProRandlochstanzung", ((MsLabel)zeitProRandlochstanzung).getValue());
    p.putString( "gesamtzeitRandlochstanzung", ((MsLabel)gesamtzeitRandlochstanzung).getValue());
    p.putInteger( "anzahlAblagelochungRuesten", anzahlAblagelochungRuesten.getValue());
    p.putString( "zeitProAblagelochung", ((MsLabel)zeitProAblagelochung).getValue());
    p.putString( "gesamtzeitAblagelochung", ((MsLabel)gesamtzeitAblagelochung).getValue());
    p.putInteger( "anzahlBesaeumungRuesten", anzahlBesaeumungRuesten.getValue());
    p.putString( "zeitProBesaeumung", ((MsLabel)zeitProBesaeumung).getValue());
    p.putString( "gesamtzeitBesaeumung", ((MsLabel)gesamtzeitBesaeumung).getValue());
    return p;
}
}
