package beltavia.system;

public class AusgabedialogShowXmlFrame
{
}
