package beltavia.system;

public class MsDateFormat
{
}
