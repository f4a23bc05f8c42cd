package beltavia.system;

public class AwtOutputStream
{
}
