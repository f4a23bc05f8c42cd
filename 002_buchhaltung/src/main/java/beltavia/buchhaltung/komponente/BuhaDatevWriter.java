/*
 * Builds a fixed-layout DATEV export through the inherited writer, in two streams. The DD stream
 * is a header from initExportDD, then one record per posting from writeBuchungsSatz(BuhaDatev,
 * BuhaBuchungsSatz), then a totals record from endExportDD. The VD stream comes from initExportVD
 * and endExportVD. Every DD write goes through writeBuchungsSatz(String), which tracks offset and
 * pads with zero bytes so that no record crosses a 256-character boundary. Each padding step
 * increments blocks, and every record adds its amount to sum; endExportDD writes sum and
 * endExportVD writes blocks, so both must run after all records.
 */
package beltavia.buchhaltung.komponente;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractBuchungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaBuchungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaBuchungsSatzGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaDatevGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaPeriodeGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaUmsatzSteuerSatzGenerated;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
*	Diese Klasse enthaelt den Algorithmus zum erstellen der Datei fuer datev
*/

public class BuhaDatevWriter extends BuhaAbstractFibuWriter 
{
  /**
   * Count of characters written so far in the DD stream, used only for 256-character block
   * alignment; initExportDD sets it and it then grows with each record and each padding.
   */
  protected int offset;
  /**
   * Number of 256-character blocks closed by writeZeros(), later written into the VD stream.
   */
  protected MsInteger blocks = new MsInteger();
  /**
   * Running total of all record amounts, written by endExportDD.
   */
  protected MsFixedDecimal sum = new MsFixedDecimal();

/**
*	BuhaDatevWriter
*/

public BuhaDatevWriter(Writer writer)
{
  super(writer);
}
/**
*	BuhaDatevWriter
*/

public BuhaDatevWriter(Writer writer,int size)
{
  super(writer,size);
}
/**
*	BuhaDatevWriter
*/

public BuhaDatevWriter(String pathName) throws IOException
{
  this(new FileWriter(new File(pathName), java.nio.charset.StandardCharsets.ISO_8859_1));
}
/**
*	addSum
*/

public void addSum(MsFixedDecimal betrag)
{
	sum.add(betrag);
}
/**
*	asFibuFüllzeichenString
*/

public String asFibuFüllzeichenString(char c,int i)
{
	StringBuffer buffer = new StringBuffer(i);
	
  for(int j = 0;j < i;j++)
  {
    buffer.append(c);
  }
  
  return buffer.toString();
}
/**
*	endExportDD
*/

public void endExportDD()
{
  MsFixedDecimal betrag = getSum();

  String s4 = "";
  String s1;
	
	if (betrag.isQueryNegative())
	  s1 = "w"; // w substitutes minus
	else
	  s1 = "x"; // x substitutes blank

  // The integer part is left-padded with zeros to 12 digits, e.g. 1234.50 gives s2 "1234", 8
  // zeros, and with the sign letter "x00000000123450".
  String s2 = new Long(betrag.getVorKomma()).toString();
	String s3 = asFibuFüllzeichenString('0',12 - s2.length());
	
	s4 = s1 + s3 + s2 + betrag.nachKommaString(2);
	s4 += getSatzende() + "z";

  // The totals record goes through the same boundary check as postings, and writeZeros then pads
  // the last block to a full 256 characters.
  writeBuchungsSatz(s4);
  writeZeros();
}
/**
*	endExportVD
*/

public void endExportVD(BuhaDatev base,BuhaDatevWriter writer,ParameterHashtable hashtable)
{
  // blocks counts only the padding done so far, so this must follow endExportDD to include the
  // final block.
  write(writer.getBlocks(),5);
  write(hashtable.getInteger("primanotenseite"),3);
  write(" 1" + base.getSelf());
  writeBlanks(57);
}
/**
*	getBlocks
*/

public MsInteger getBlocks()
{
  return blocks;
}
/**
*	getBuchungsSchlüssel
*/

public String getBuchungsSchlüssel(BuhaBuchungsSatz buchungsSatz)
{
  String s = ((BuhaAbstractFibuKontoGenerated)((BuhaBuchungGenerated)buchungsSatz.getBuchung()).getHabenKonto()).getBuchungsschlüssel().get().trim();
  
  // An empty key yields no field at all, so the record carries no "l" marker.
  if(s.equals(""))
    return s;

  return "l" + s;	
}
/**
*	getBuchungsSchlüssel
*/

public String getBuchungsSchlüssel(BuhaDatev datev, BuhaBuchungsSatz buchungsSatz) 
{
  String s = ((BuhaAbstractFibuKontoGenerated)((BuhaBuchungGenerated)buchungsSatz.getBuchung()).getHabenKonto()).getBuchungsschlüssel().get().trim();
  
  // Falls back to the Soll account's key when the Haben account has none.
  if (s.equals("")) 
    s = ((BuhaAbstractFibuKontoGenerated)((BuhaBuchungGenerated)buchungsSatz.getBuchung()).getSollKonto()).getBuchungsschlüssel().get().trim();
  
  if (s.equals("")) 
    return s;
  else 
    return "l" + s;
}
/**
*	getBuchungsText
*/

public String getBuchungsText(BuhaBuchungsSatz buchungsSatz)
{
  String s = getDatevText(((BuhaAbstractBuchung)buchungsSatz).getText().get().trim());

  // A non-empty text is wrapped in the \036 start character and the field terminator; empty text
  // adds nothing to the record.
  if(!s.equals(""))
    s = '\036' + s + getFeldende();

  return s;
}
/**
*	getDatevBeleg2
*/

public String getDatevBeleg2(String s)
{
	StringBuffer buf = new StringBuffer();

	for(int i = 0;i < s.length();i++)
	{
		char c = s.charAt(i);

		// Keeps only $ % & * + - / digits and ASCII letters; every other character, including '.',
		// ',' and space, becomes a blank, and the length stays unchanged.
		if(!(c >= '$' && (c <= '&' || c >= '*') && (c <= '+' || c >= '/' || c == '-') && (c <= '9' || c >= 'A') && (c <= 'Z' || c >= 'a') && c <= 'z'))
			c = ' ';

		buf.append(c);
	}

	return buf.toString();
}
/**
*	getDatevText
* nicht erlaubt u.a. : [ \ ] ^
*/

public String getDatevText(String text)
{
	StringBuffer buf = new StringBuffer();

	for(int i = 0;i < text.length();i++)
	{
		char c = text.charAt(i);

		// Blanks control characters other than (char) 21, the characters [ \ ] ^ between 'Z' and
		// '_', and everything above 'z' except the nine listed code points; the length stays
		// unchanged.
		if( (c < '!' && c != (char) 21) || 
							 (c > 'Z' && c < '_') || 
							 (c > 'z' && c != '\u0081'
											  && c != '\u0084'
												&& c != '\u008E'
												&& c != '\u0094' 
												&& c != '\u0099'
												&& c != '\u009A'
												&& c != '\u00E1' 
												&& c != '\u00F9' 
												&& c != '\u00FE'))
		{
			c = ' ';
		}

		buf.append(c);
	}

	return buf.toString();
}
/**
*	getFeldende
*/

public String getFeldende()
{
	return String.valueOf((char) 28);
}
/**
*	getSatzende
*/

public String getSatzende()
{
  return "y"; 
}
/**
*	getSum
*/

public MsFixedDecimal getSum()
{
	return sum;
}
/**
*	getUStSchlüssel
*/

public String getUStSchlüssel(BuhaDatev datev,BuhaBuchungsSatz satz)
{
  String s = "";
  MsFixedDecimal ust = ((BuhaBuchungsSatzGenerated)satz).getUmsatzSteuer();
  // Digits above the account length plus one are taken as the key, e.g. with Sachkontenlänge 4 the
  // Haben account 912000 divided by 10^5 gives 9, so the result is "l9".
  int i = new MsInteger(((BuhaBuchungsSatzGenerated)satz).getHabenKonto()).get() / MsSystem.power(10,((BuhaDatevGenerated)datev).getSachkontenlänge().get() + 1);

  if(i > 0)
  {
    s = String.valueOf(i);
  }
  else
  {
    // Only when the account number carries no such digits is the key derived from the full and
    // half VAT rates valid on today's date.
    BuhaUmsatzSteuerSatzGenerated vollsatz = ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getUmsatzSteuerSätze().search(((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getVoll(),((MsKomponentenObject)Buchhaltung.getBuchhaltung()).getTagesDatum());
    BuhaUmsatzSteuerSatzGenerated halbsatz = ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getUmsatzSteuerSätze().search(((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getHalb(),((MsKomponentenObject)Buchhaltung.getBuchhaltung()).getTagesDatum());
    boolean istVoll = ust.equals(vollsatz.getUStProzent());
    boolean istHalb = ust.equals(halbsatz.getUStProzent());
    boolean skonto = ((BuhaBuchungsSatzGenerated)satz).getBuchung().isSkonto() && ((BuhaAbstractBuchung)((BuhaBuchungsSatzGenerated)satz).getBuchung()).getBetrag().isNotZero();
    boolean zahlung = ((BuhaBuchungsSatzGenerated)satz).getBuchung().isZahlungFürEigeneRechnungen() || ((BuhaBuchungsSatzGenerated)satz).getBuchung().isZahlungFürFremdeRechnungen();

    // A key is set only for a Haben payment account, and only for a Skonto not at the full rate or
    // for a payment under Ist-Versteuerung.
    if(((skonto && !istVoll) || (zahlung && ((BuhaDatevGenerated)datev).getIsIstVersteuerung().get())) && ((BuhaBuchungGenerated)((BuhaBuchungsSatzGenerated)satz).getBuchung()).getHabenKonto().getKontoArt().isZahlungsKonto())
		{
      // The checks run in order and later matches overwrite earlier ones; in each pair the first
      // code is for own invoices and the second for others' invoices.
      if(ust.isZero())
        s = "1";

      if(istHalb)
      {
        if(((BuhaBuchungsSatzGenerated)satz).getBuchung().isZahlungFürEigeneRechnungen())
          s = "2";
        else
          s = "8";
      }

      if(istVoll)
      {
        if(((BuhaBuchungsSatzGenerated)satz).getBuchung().isZahlungFürEigeneRechnungen())
          s = "3";
        else
          s = "9";
      }

      if(ust.equals(new MsProzent(15)))
			{
        if(((BuhaBuchungsSatzGenerated)satz).getBuchung().isZahlungFürEigeneRechnungen())
          s = "5";
        else
          s = "7";
      }
    }
  }
	
	if(s.equals(""))
    return s; 

	return "l" + s;
}
/**
*	initExportDD
*/

public void initExportDD(BuhaDatev buhaDatev,BuhaPeriode buhaPeriode,ParameterHashtable basePage)
{
  write(String.valueOf((char) 29));
  write(String.valueOf((char) 24));
  write("1001");
  writeVorlauf(false,buhaDatev,buhaPeriode,basePage);
  writeBlanks(32);
  write(getSatzende());
	write("\u00b5" + buhaDatev.getSelf() + getFeldende() + getSatzende());
  // offset is set to the fixed value 93 and is not measured from the header just written; all
  // later block boundaries are computed from it.
  offset = 93; 
}
/**
*	initExportVD
*/

public void initExportVD(BuhaDatev buhaDatev,BuhaPeriode buhaPeriode,ParameterHashtable basePage)
{
	write("001   ");
  write(((BuhaDatevGenerated)buhaDatev).getBeraterNummer(),7);
  // Characters in the name that getDatevBeleg2 does not allow become blanks before the name is
  // fitted to 9 characters.
  write(new MsString(getDatevBeleg2(((BuhaDatevGenerated)buhaDatev).getBeraterName().get())),9);
  write(" 0000100001");
  writeBlanks(95);
  write("V00001");
  writeVorlauf(true,buhaDatev,buhaPeriode,basePage);
}
/**
*	main
*
* @param java.lang.String[]	
*/

public static void main(String args[])
{
  BuhaDatevWriter writer = null;
  
  try
	{
    // Test entry point that writes sample records to a fixed local path.
    writer = new BuhaDatevWriter("c://work//test.txt");
  }
  catch(Exception exception)
	{
    MsSystem.printStackTrace(exception,"BuhaDatevWriter: Error bei main");
    return;
  }
	
  System.out.println(((new StringBuffer("String: ")).append(writer.asFibuFüllzeichenString('0',6))).toString());
  writer.writeBuchungsSatz(writer.asFibuFüllzeichenString('1',71));
  writer.writeBuchungsSatz(writer.asFibuFüllzeichenString('2',71));
  writer.writeBuchungsSatz(writer.asFibuFüllzeichenString('3',71));
  writer.writeBuchungsSatz(writer.asFibuFüllzeichenString('4',71));
}
void newMethod()
{
}
/**
*	write
*/

public void write(String s)
{
	try
	{
    // Exceptions are printed and swallowed, so callers continue after a failed write and offset
    // still advances.
    super.write(s);
  }
  catch(Exception exception)
	{
    MsSystem.printStackTrace(exception,("BuhaDatevWriter: Error bei write: " + s));
  }
}
/**
*	write
*
* @param MsInteger
*	@param int
*/

public void write(MsInteger integer,int i)
{
  String s = integer.toString();
  // Left-pads with zeros to width i and keeps only the rightmost i characters, e.g. 42 with width
  // 5 gives "00042" and 1234567 gives "34567".
  write(asFibuFüllzeichenString('0',Math.max(0,i - s.length())));
  write(s.substring(Math.max(0,s.length() - i),s.length()));
}
/**
*	write
*
* @param MsString
*	@param int
*/

public void write(MsString string,int i)
{
  write(MsSystem.toSize(string.get(),i));
}
/**
*	writeBlanks
*/

public void writeBlanks(int i)
{
  write(MsString.blanks(i));
}
/**
*	writeBuchungsSatz
*/

public void writeBuchungsSatz(String s)
{
	// Pads first when the record plus 6 spare characters would wrap past the next 256 boundary,
	// e.g. offset 200 and length 60 give 266 % 256 = 10 < 200, so 56 zeros are written and the
	// record starts at 256.
	if(((offset + s.length()) + 6) % 256 < offset % 256)
    writeZeros();
  
  write(s);
  offset += s.length();
}
/**
*	writeBuchungsSatz
*/
// einbauen des satzes !!!!!!!!

public void writeBuchungsSatz(BuhaBuchungsSatz buchungsSatz) 
{
	writeBuchungsSatz("");
	return;
}
/**
*	writeBuchungsSatz
*
* @param BuhaDatev	
* @param BuhaBuchungsSatz	
*/

public void writeBuchungsSatz(BuhaDatev datev, BuhaBuchungsSatz buchungsSatz)
{
  String s = "";
  MsFixedDecimal betrag = ((BuhaAbstractBuchung)buchungsSatz).getBetrag().getBetrag(); 
  String s1 = ((BuhaBuchungsSatzGenerated)buchungsSatz).getHabenKonto().get();
  String s2 = ((BuhaBuchungsSatzGenerated)buchungsSatz).getSollKonto().get();
	String s3 = buchungsSatz.getBelegNummerAsFibuBelegString();
  String s4 = ((BuhaAbstractBuchung)buchungsSatz).getBelegDatum().toStringWithDateFormat("ddMM");

  // Drops one leading zero of the day, e.g. "0503" becomes "503".
  if(s4.startsWith("0"))
    s4 = s4.substring(1);

  // The amount is added to the total before the record is written, so sum includes every record
  // passed to this method.
  addSum(betrag);

  if(!betrag.isQueryNegative())
    s = s + "+";

  String s5 = betrag.vorKommaString(); 

	s = s + s5 + betrag.nachKommaString(2) + getBuchungsSchlüssel(datev,buchungsSatz) + "a" + s1 + "" + '\u00bd' + s3 + getFeldende() + "d" + s4 + "e" + s2 + getBuchungsText(buchungsSatz) + '\u00b3' + "EUR" + 
       getFeldende();

	writeBuchungsSatz(s + getSatzende());
}
/**
*	writeVorlauf
*
* @param boolean	
* @param BuhaDatev	
* @param BuhaPeriode	
* @param ParameterHashtable	
*/

public void writeVorlauf(boolean flag,BuhaDatev datev,BuhaPeriode periode,ParameterHashtable basePage)
{
	MsDateRange daterange = ((BuhaPeriodeGenerated)periode).getZeitraum();
	
  write("11");
  write(basePage.getString("namenszeichen"),2);
  write(((BuhaDatevGenerated)datev).getBeraterNummer(),7);
  write(((BuhaDatevGenerated)datev).getFirmenNummer(),5);
  write(basePage.getInteger("abrechnungsnummer"),6);

  // Only the VD header carries these four extra zeros, so the two headers differ in length.
  if(flag)
    write("0000");

  write(daterange.getFrom().toStringWithDateFormat("ddMMyy"));
  write(daterange.getTo().toStringWithDateFormat("ddMMyy"));
  write(basePage.getInteger("primanotenseite"),3);
  write(basePage.getString("password"),4);
}
/**
*	writeZeros
*/

public void writeZeros()
{
	// Fills up to the next multiple of 256; if offset is already on a boundary, i is 256 and a
	// whole block of zeros is written, e.g. offset 512 gives 256 zeros and offset 768.
	int i = 256 - offset % 256;
  offset += i;
  writeZeros(i);
  blocks.increment();
}
/**
*	writeZeros
*
* @param int
*/

public void writeZeros(int i)
{
	write(asFibuFüllzeichenString('\0',i));
}
}
