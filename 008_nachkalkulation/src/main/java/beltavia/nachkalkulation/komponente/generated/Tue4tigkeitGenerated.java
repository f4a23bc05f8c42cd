/*
 * Holds four value fields of a Tue4tigkeit record (two MsStrings, an MsInteger and an MsBoolean)
 * and registers them through childs and ivars. Unlike the entry and data classes in this package,
 * each constructor calls the matching superclass constructor and repeats the field setup instead
 * of chaining to this(). Every field has one setter that swaps the held object and one or two that
 * write a plain Java value into the existing object.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class Tue4tigkeitGenerated extends MsObject
{
    protected MsString _bezeichnung;
    protected MsInteger _nummer;
    protected MsBoolean _isAusfallzeit;
    protected MsString _bemerkung;

    public Tue4tigkeitGenerated ()
    {
        // All three constructors create the same four empty objects, so a getter returns null only
        // after a setter or subclass has stored null.
        _bezeichnung = new MsString ();
        _nummer = new MsInteger ();
        _isAusfallzeit = new MsBoolean();
        _bemerkung = new MsString();
    }

    public Tue4tigkeitGenerated (Integer Id)
    {
        super (Id);
        _bezeichnung = new MsString ();
        _nummer = new MsInteger ();
        _isAusfallzeit = new MsBoolean ();
        _bemerkung = new MsString ();

    }

    /**
     * Hands the parent to the superclass and then creates the same empty values as the other two
     * constructors.
     */
    public Tue4tigkeitGenerated (MsObject parent)
    {
        super (parent);
        _bezeichnung = new MsString ();
        _nummer = new MsInteger ();
        _isAusfallzeit = new MsBoolean ();
        _bemerkung = new MsString ();
    }

    public MsString getBezeichnung()
    {
        return _bezeichnung;
    }

    /**
     * Swaps the held object; the caller's MsString is shared afterwards, and the String overload
     * then writes into that shared object.
     */
    public void setBezeichnung (MsString bezeichnung)
    {
        _bezeichnung = bezeichnung;
    }

    public void setBezeichnung (String bezeichnung)
    {
        // Writes into the current MsString, so it needs a non-null field; after
        // setBezeichnung((MsString) null) this throws NullPointerException.
        _bezeichnung.set (bezeichnung);
    }

    public MsInteger getNummer()
    {
        return _nummer;
    }

    public void setNummer (MsInteger nummer)
    {
        _nummer = nummer;
    }

    /**
     * The Integer and int overloads both write into the existing MsInteger instead of replacing
     * it; the same split holds for setIsAusfallzeit.
     */
    public void setNummer (Integer nummer)
    {
        _nummer.set (nummer);
    }

    public void setNummer (int nummer)
    {
        _nummer.set (nummer);
    }

    public MsBoolean getIsAusfallzeit()
    {
        return _isAusfallzeit;
    }

    public void setIsAusfallzeit (MsBoolean isAusfallzeit)
    {
        _isAusfallzeit = isAusfallzeit;
    }

    public void setIsAusfallzeit (Boolean isAusfallzeit)
    {
        _isAusfallzeit.set (isAusfallzeit);
    }

    public void setIsAusfallzeit (boolean isAusfallzeit)
    {
        _isAusfallzeit.set (isAusfallzeit);
    }

    public MsString getBemerkung ()
    {
        return _bemerkung;
    }

    public void setBemerkung (MsString bemerkung)
    {
        _bemerkung = bemerkung;
    }

    public void setBemerkung (String bemerkung)
    {
        _bemerkung.set (bemerkung);
    }

    @Override
    public MsChilds childs()
    {
        // Superclass entries come first; the four names here follow the same order as the ivars
        // entries below.
        MsChilds childs = super.childs();
        childs.add ("Bezeichnung", _bezeichnung);
        childs.add ("Nummer", _nummer);
        childs.add ("IsAusfallzeit", _isAusfallzeit);
        childs.add ("Bemerkung", _bemerkung);
        return childs;
    }

    @Override
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add ("beltavia.system.MsString", "bezeichnung");
        ivars.add ("beltavia.system.MsInteger", "nummer");
        ivars.add ("beltavia.system.MsBoolean", "isAusfallzeit");
        ivars.add ("beltavia.system.MsString", "bemerkung");
        return ivars;
    }

    @Override
    public String infoString ()
    {
        // Only delegates; none of the four fields is added to the info text at this level.
        return super.infoString ();
    }
}
