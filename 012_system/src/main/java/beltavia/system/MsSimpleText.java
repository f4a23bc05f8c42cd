package beltavia.system;

public class MsSimpleText
{
}
