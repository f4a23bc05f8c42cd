package beltavia.system;

public class MsFormatField
{
}
