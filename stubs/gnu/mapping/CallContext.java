// Stand-in for Kawa's gnu.mapping.CallContext: the procedure, argument count and arguments that a
// module's matchN checked, for its applyN.
package gnu.mapping;

public class CallContext
{
  public Object proc;
  public int pc;
  public Object value1, value2, value3, value4;
}
