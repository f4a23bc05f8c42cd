package beltavia.system;

public class MsFormat
{
}
