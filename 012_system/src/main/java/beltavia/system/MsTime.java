package beltavia.system;

public class MsTime
{
}
