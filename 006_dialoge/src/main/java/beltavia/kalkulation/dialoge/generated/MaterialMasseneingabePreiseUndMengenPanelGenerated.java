/*
 * Holds an article number and five tiers, each pairing a quantity with a price per unit, and moves
 * them between a ParameterHashtable and the fields. fillWith reads one string, five fixed decimals
 * and five amounts. getInput writes the same eleven values under the lowercase keys of
 * getStoreDataDescription. initComponents is empty here, so the frame constructor sets parent and
 * size but creates no fields, border or columns and calls no fill().
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAmountField;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class MaterialMasseneingabePreiseUndMengenPanelGenerated extends MsPanel {

    protected MsTextField artikelnummer;
    /**
     * Each tier pairs abnahmemengeN with preisProEinheitN for N from 1 to 5. The same numbering
     * runs through every key in the methods below.
     */
    protected MsFixedDecimalField abnahmemenge1;
    protected MsAmountField preisProEinheit1;
    protected MsFixedDecimalField abnahmemenge2;
    protected MsAmountField preisProEinheit2;
    protected MsFixedDecimalField abnahmemenge3;
    protected MsAmountField preisProEinheit3;
    protected MsFixedDecimalField abnahmemenge4;
    protected MsAmountField preisProEinheit4;
    protected MsFixedDecimalField abnahmemenge5;
    protected MsAmountField preisProEinheit5;

    public MaterialMasseneingabePreiseUndMengenPanelGenerated() {
    }

    public MaterialMasseneingabePreiseUndMengenPanelGenerated(MsFrame parent_) {
        this();
        parent = parent_;
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * Reads capitalized keys such as PreisProEinheit1. Each fixed decimal goes into an
     * MsFixedDecimalField and each amount into an MsAmountField, alternating tier by tier.
     */
    public void fillWith(ParameterHashtable parameter) {
        artikelnummer.setValue(parameter.getString("Artikelnummer"));
        abnahmemenge1.setValue(parameter.getFixedDecimal("Abnahmemenge1"));
        preisProEinheit1.setValue(parameter.getAmount("PreisProEinheit1"));
        abnahmemenge2.setValue(parameter.getFixedDecimal("Abnahmemenge2"));
        preisProEinheit2.setValue(parameter.getAmount("PreisProEinheit2"));
        abnahmemenge3.setValue(parameter.getFixedDecimal("Abnahmemenge3"));
        preisProEinheit3.setValue(parameter.getAmount("PreisProEinheit3"));
        abnahmemenge4.setValue(parameter.getFixedDecimal("Abnahmemenge4"));
        preisProEinheit4.setValue(parameter.getAmount("PreisProEinheit4"));
        abnahmemenge5.setValue(parameter.getFixedDecimal("Abnahmemenge5"));
        preisProEinheit5.setValue(parameter.getAmount("PreisProEinheit5"));
    }

    public String[] getFillDataDescription() {
        // There are sixteen type/name pairs: the article number plus three per tier, 1 + 5 × 3 =
        // 16. Each tier also lists a string preiseinheitN, which fillWith does not read and no
        // field holds.
        return new String[]{
                "String", "artikelnummer",
                "Menge", "abnahmemenge1",
                "String", "preiseinheit1",
                "Amount", "preisProEinheit1",
                "Menge", "abnahmemenge2",
                "String", "preiseinheit2",
                "Amount", "preisProEinheit2",
                "Menge", "abnahmemenge3",
                "String", "preiseinheit3",
                "Amount", "preisProEinheit3",
                "Menge", "abnahmemenge4",
                "String", "preiseinheit4",
                "Amount", "preisProEinheit4",
                "Menge", "abnahmemenge5",
                "String", "preiseinheit5",
                "Amount", "preisProEinheit5"
        };
    }

    public ParameterHashtable getInput() {
        // Values are put in the same order as getStoreDataDescription lists them. Quantities are
        // described as Menge there but written with putFixedDecimal.
        ParameterHashtable parameter = new ParameterHashtable(getStoreDataDescription());
        parameter.putString("artikelnummer", artikelnummer.getValue());
        parameter.putFixedDecimal("abnahmemenge1", abnahmemenge1.getValue());
        parameter.putAmount("preisProEinheit1", preisProEinheit1.getValue());
        parameter.putFixedDecimal("abnahmemenge2", abnahmemenge2.getValue());
        parameter.putAmount("preisProEinheit2", preisProEinheit2.getValue());
        parameter.putFixedDecimal("abnahmemenge3", abnahmemenge3.getValue());
        parameter.putAmount("preisProEinheit3", preisProEinheit3.getValue());
        parameter.putFixedDecimal("abnahmemenge4", abnahmemenge4.getValue());
        parameter.putAmount("preisProEinheit4", preisProEinheit4.getValue());
        parameter.putFixedDecimal("abnahmemenge5", abnahmemenge5.getValue());
        parameter.putAmount("preisProEinheit5", preisProEinheit5.getValue());
        return parameter;
    }

    public String[] getStoreDataDescription() {
        // There are eleven pairs, 1 + 5 × 2 = 11: the article number plus a Menge and an Amount
        // per tier. The preiseinheitN strings of the fill description are left out.
        return new String[]{
                "String", "artikelnummer",
                "Menge", "abnahmemenge1",
                "Amount", "preisProEinheit1",
                "Menge", "abnahmemenge2",
                "Amount", "preisProEinheit2",
                "Menge", "abnahmemenge3",
                "Amount", "preisProEinheit3",
                "Menge", "abnahmemenge4",
                "Amount", "preisProEinheit4",
                "Menge", "abnahmemenge5",
                "Amount", "preisProEinheit5"
        };
    }

    /**
     * The body is empty, yet the frame constructor calls it. So this panel gets no setLayout,
     * border, column widths or fill(), unlike the other panels built the same way.
     */
    public void initComponents() {
    }

    /**
     * This standalone launcher shows the panel in a fresh MsFrame. Because initComponents is
     * empty, the panel has no fields to show.
     */
    public static void main(String[] args) {
        MsFrame p = new MsFrame();
        MaterialMasseneingabePreiseUndMengenPanelGenerated pp = new MaterialMasseneingabePreiseUndMengenPanelGenerated(p);
        System.out.println("Dummy: " + pp.toString());
        p.addPanel(pp);
        p.start();
    }
}
