/*
 * Collection of payment methods for the provision component, adding a prefix search over the
 * entries and an accessor that fetches one fixed payment method from the global provision root.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviZahlungsWeisenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class ProviZahlungsWeisen extends ProviZahlungsWeisenGenerated
{

    /**
     * Holds 12, but the accessor below uses the literal key string and does not read this field,
     * so changing it alone does not change the returned object.
     */
    protected int ÜBERWEISUNG = 12;

    public ProviZahlungsWeisen()
    {
        super();
    }

    public ProviZahlungsWeisen(MsObject parent)
    {
        super(parent);
    }

    public ProviZahlungsWeisen(Integer id)
    {
        super(id);
    }

    public ProviZahlungsWeise getÜberweisungsZahlungsart()
    {
        // Resolves through the global provision root and casts the result, so what comes back
        // depends on that root and not on the entries of this collection.
        MsKomponentenObject provision = (MsKomponentenObject) Provision.getProvision();
        return (ProviZahlungsWeise) provision.getTheObject("ProviZahlungsWeise:12");
    }

    public static void main(String[] args)
    {
        MsObject object = new ProviZahlungsWeisen();

        System.out.println("Dummy: " + object.toString());
    }

    /**
     * Returns the first payment method whose text starts with the given
     * prefix, otherwise the first entry of the collection.
     */
    public ProviZahlungsWeise searchZahlungsweise(MsString zahlungsweise)
    {
        for (int i = 0; i < this.size(); i++)
        {
            // Case-sensitive prefix test in list order; with prefix "Über" an entry "Überweisung"
            // matches and the loop returns it at once.
            if (this.get(i).getString().get().startsWith(zahlungsweise.get()))
            {
                return this.get(i);
            }
        }
        return get(0);
    }

    public String infoString()
    {
        return super.infoString();
    }

    void newMethod()
    {
    }

}
