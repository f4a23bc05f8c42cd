package beltavia.system;

public class FormatUndLaufrichtung
{
}
