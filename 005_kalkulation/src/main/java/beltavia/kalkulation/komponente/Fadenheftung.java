/*
 * Thread-sewing component whose no-argument constructor sets avg 125. Building it under a parent
 * registers it with the global Kalkulation database. The constructor that also takes a product
 * part additionally links that part.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FadenheftungGenerated;
import beltavia.system.MsObject;

public class Fadenheftung extends FadenheftungGenerated {

    public Fadenheftung() {
        super();
        setAvg(125);
    }

    public Fadenheftung(Integer id) {
        super(id);
    }

    public Fadenheftung(MsObject parent) {
        this();
        setParent(parent);
        Kalkulation.getKalkulation().getDatabase().addObject(this);
    }

    public static void main(String argv[]) {
        MsObject object = new Fadenheftung();
        System.out.println("Dummy: " + object.toString());
    }

    @Override
    public MsObject getSqlParent() {
        return this.parent();
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    /**
     * this(parent) has already set the parent and called addObject. This constructor calls
     * addObject again, then links pt through setProduktteileOderAggregat.
     */
    public Fadenheftung(MsObject parent, AbstractProduktteil pt) {
        this(parent);
        Kalkulation.getKalkulation().getDatabase().addObject(this);
        setProduktteileOderAggregat(pt);
    }

}
