/*
 * Stand-in for the EJS runtime's analytic curve element, written from what this project's view calls.
 * At every update, the points (functionx(u), functiony(u)) for u from min to max are computed;
 * the functions are Java expressions over the curve's variable and the control's numeric variables,
 * compiled by Janino.
 */
package org.colos.ejs.library.control.drawing2d;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;

import org.codehaus.commons.compiler.CompileException;
import org.codehaus.janino.ExpressionEvaluator;
import org.opensourcephysics.drawing2d.ElementPolygon;

public class ControlAnalyticCurve2D extends ControlElement2D {
  private static final Pattern NAME = Pattern.compile("(?<![\\w.])[A-Za-z_]\\w*");
  private String compiled;
  private String[] names;
  private ExpressionEvaluator functionX, functionY;

  public ControlAnalyticCurve2D() { super(new ElementPolygon()); }

  @Override
  protected void apply(String property) {
    if (property.equals("lineWidth")) ((ElementPolygon) element).lineWidth = (float) number(property);
    else super.apply(property);
  }

  @Override
  protected void refresh() {
    String variable = string("variable");
    String expressions = string("functionx") + "\n" + string("functiony");
    if (!expressions.equals(compiled)) {
      names = NAME.matcher(expressions).results().map(MatchResult::group)
          .filter(name -> name.equals(variable) || control.getObject(name) instanceof Number)
          .distinct().toArray(String[]::new);
      functionX = compile(string("functionx"));
      functionY = compile(string("functiony"));
      compiled = expressions;
    }
    Object[] arguments = new Object[names.length];
    int u = Arrays.asList(names).indexOf(variable);
    for (int i = 0; i < names.length; i++) {
      if (i != u) arguments[i] = ((Number) control.getObject(names[i])).doubleValue();
    }
    int points = (int) number("points");
    double min = number("min"), max = number("max");
    double[] xs = new double[points], ys = new double[points];
    try {
      for (int i = 0; i < points; i++) {
        if (u >= 0) arguments[u] = min + (max - min) * i / (points - 1);
        xs[i] = ((Number) functionX.evaluate(arguments)).doubleValue();
        ys[i] = ((Number) functionY.evaluate(arguments)).doubleValue();
      }
    }
    catch (InvocationTargetException exc) { throw new IllegalStateException(exc.getCause()); }
    ((ElementPolygon) element).setPoints(xs, ys);
  }

  private ExpressionEvaluator compile(String expression) {
    ExpressionEvaluator evaluator = new ExpressionEvaluator();
    Class<?>[] types = new Class<?>[names.length];
    Arrays.fill(types, double.class);
    evaluator.setParameters(names, types);
    evaluator.setExpressionType(double.class);
    try { evaluator.cook(expression); }
    catch (CompileException exc) { throw new IllegalArgumentException("Cannot compile " + expression, exc); }
    return evaluator;
  }
}
