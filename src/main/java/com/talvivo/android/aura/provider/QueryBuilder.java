/*
 * Assembles the text of an SQL SELECT statement from chained calls and collects the values for its
 * ? placeholders alongside. Callers add columns (directly or through a projection map from key to
 * column text), tables, joins, grouped WHERE conditions, grouping, ordering, unions and a limit.
 * They then call getSelect for the SQL and getBindings for the argument array. Nested builders act
 * as subqueries: their SQL is rendered when they are added and their bindings are copied into this
 * list. Expression and Join build fragment strings that are later handed to the builder, and the
 * WHERE methods share the counters that decide where parentheses, AND and OR go.
 */
package com.talvivo.android.aura.provider;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class QueryBuilder {

  /**
   * Maps a caller-facing key to finished column text such as "t.name AS name"; both select() forms
   * read it, and as a HashMap its values() order need not match the order projections were added.
   */
  private HashMap<String, String> projectionMap = new HashMap<String, String>();

  private ArrayList<String> selects = new ArrayList<String>();

  private ArrayList<String> tables = new ArrayList<String>();

  private ArrayList<String> joins = new ArrayList<String>();

  private ArrayList<String> orderBys = new ArrayList<String>();

  private ArrayList<String> groupBys = new ArrayList<String>();

  private ArrayList<QueryBuilder> unions = new ArrayList<QueryBuilder>();

  /**
   * Created on first use, so getSelect leaves out WHERE when no condition was ever added.
   */
  private StringBuilder where = null;

  /**
   * Parentheses opened by beginWhere and not yet closed; getSelect closes any that remain.
   */
  private int whereGroupCount = 0;

  /**
   * Terms in the current group so far; above zero, the next where adds AND and orWhere adds OR.
   * beginWhere resets it to 0 and endWhere sets it to 1, so a closed group counts as one term.
   */
  private int whereCount = 0;

  /**
   * Zero (the default) or a negative value leaves out the LIMIT clause.
   */
  private int limit;

  /**
   * Placeholder values in the order they were added; SQLite fills ? by position, so calls that add
   * bindings must come in the order their placeholders take in the final SQL.
   */
  private ArrayList<String> bindings = new ArrayList<String>();

  public Expression newExpression() {
    return new Expression();
  }

  /**
   * Appends raw SQL pieces to one string with no checking, so the caller must balance begin/end
   * and beginCase/endCase; beginCase().caseWhen("x IS NULL", "0").caseElse("x").endCase() yields
   * "(CASE WHEN x IS NULL THEN 0 ELSE x END)".
   */
  public class Expression {

    private StringBuilder builder = new StringBuilder();

    private Expression() {
    }

    public Expression begin() {
      builder.append("(");
      return this;
    }

    public Expression end() {
      builder.append(")");
      return this;
    }

    public Expression add() {
      builder.append(" + ");
      return this;
    }

    public Expression beginCase() {
      return beginCase(null);
    }

    /**
     * With a column this gives the simple CASE form, whose WHEN values are compared with that
     * column; null or empty gives the searched form.
     */
    public Expression beginCase(String column) {
      builder.append("(CASE");
      if (!TextUtils.isEmpty(column)) {
        builder.append(" ");
        builder.append(column);
      }
      return this;
    }

    public Expression caseWhen(String condition, String expr) {
      builder.append(" WHEN ");
      builder.append(condition);
      builder.append(" THEN ");
      builder.append(expr);
      return this;
    }

    public Expression caseElse(String expr) {
      builder.append(" ELSE ");
      builder.append(expr);
      return this;
    }

    public Expression endCase() {
      builder.append(" END)");
      return this;
    }

    public Expression isNull(String column) {
      builder.append(" ");
      builder.append(column);
      builder.append(" IS NULL");
      return this;
    }

    public Expression and() {
      builder.append(" AND ");
      return this;
    }

    @Override
    public String toString() {
      return builder.toString();
    }

    public Expression expression(String expression) {
      builder.append("(");
      builder.append(expression);
      builder.append(")");

      return this;
    }
  }

  /**
   * Builds one JOIN clause with its own bindings, which reach the query only when join(Join)
   * copies the text and values, so every on call must come before that.
   */
  public class Join {

    private StringBuilder builder = new StringBuilder();

    private ArrayList<String> bindings = new ArrayList<String>();

    private boolean firstConstraint = true;

    private Join(String table, String type) {
      if (!TextUtils.isEmpty(type)) {
        builder.append(type);
        builder.append(" ");
      }
      builder.append("JOIN ");
      builder.append(table);
    }

    public Join on(String constraint) {
      return on(constraint, null);
    }

    /**
     * The first constraint opens ON and later ones are joined with AND; a non-empty value adds "
     * ?", so the constraint ends with its operator, as on("a.id =", "5") giving " ON a.id = ?".
     */
    public Join on(String constraint, String value) {
      if (firstConstraint) {
        builder.append(" ON ");
        firstConstraint = false;
      } else {
        builder.append(" AND ");
      }
      builder.append(constraint);

      if (!TextUtils.isEmpty(value)) {
        builder.append(" ?");
        bindings.add(value);
      }

      return this;
    }

    @Override
    public String toString() {
      return builder.toString();
    }
  }

  /**
   * With no alias, a dotted column takes the part after its first dot; if there is still no alias
   * but there is a function, the column itself becomes the alias. So ("t.name", null, null) gives
   * "t.name AS name", ("id", "COUNT", null) gives "COUNT(id) AS id", and ("id", null, null) gives
   * just "id".
   */
  private String computeColumn(String column, String function, String alias) {
    if (TextUtils.isEmpty(alias)) {
      int dot = column.indexOf(".");
      if (dot != -1 && dot + 1 < column.length()) {
        alias = column.substring(dot + 1);
      }
    }

    if (TextUtils.isEmpty(alias) && !TextUtils.isEmpty(function)) {
      alias = column;
    }

    if (!TextUtils.isEmpty(function)) {
      column = function + "(" + column + ")";
    }

    return !TextUtils.isEmpty(alias) ? column + " AS " + alias : column;
  }

  public QueryBuilder addProjection(String column) {
    return addProjection(column, column, null, null);
  }

  /**
   * The key becomes the column text and the map key its alias: ("name", "t.name") stores "t.name
   * AS name" under "name".
   */
  public QueryBuilder addProjection(String column, String key) {
    return addProjection(column, key, null, column);
  }

  public QueryBuilder addProjection(String column, String key, String alias) {
    return addProjection(column, key, null, alias);
  }

  public QueryBuilder addProjection(String column, String key, String function, String alias) {
    this.projectionMap.put(column, computeColumn(key, function, alias));
    return this;
  }

  /**
   * Renders the subquery's SQL at call time, so later changes to sub are not seen.
   */
  public QueryBuilder addProjection(String alias, QueryBuilder sub) {
    String s = "(" + sub.getSelect() + ") AS " + alias;
    this.projectionMap.put(alias, s);
    return this;
  }

  /**
   * The expression text becomes the column and the alias serves as both the map key and the AS
   * name.
   */
  public QueryBuilder addProjection(String alias, Expression expression) {
    addProjection(alias, expression.toString());
    return this;
  }

  /**
   * Writes clauses in a fixed order: SELECT, FROM, joins, WHERE, GROUP BY, each union, ORDER BY,
   * LIMIT. ORDER BY and LIMIT therefore follow the unions and apply to the combined result, and
   * any WHERE groups left open are closed first.
   */
  public String getSelect() {
    endQuery();

    StringBuilder buffer = new StringBuilder();

    buffer.append("SELECT ");

    String joiner = "";
    for (String select : selects) {
      buffer.append(joiner);
      buffer.append(select);
      joiner = ", ";
    }

    // Several tables are separated by commas, an implicit cross join that WHERE can filter.
    joiner = " FROM ";
    for (String table : tables) {
      buffer.append(joiner);
      buffer.append(table);
      joiner = ",";
    }

    for (String join : joins) {
      buffer.append(" ");
      buffer.append(join);
    }

    if (where != null && where.length() > 0) {
      buffer.append(" WHERE ");
      buffer.append(where);
    }

    if (groupBys.size() > 0) {
      buffer.append(" GROUP BY ");
      joiner = "";
      for (String groupBy : groupBys) {
        buffer.append(joiner);
        buffer.append(groupBy);
        joiner = ", ";
      }
    }

    if (unions.size() > 0) {
      joiner = " UNION ";
      for (QueryBuilder union : unions) {
        buffer.append(joiner);
        buffer.append(union.getSelect());
        bindings.addAll(union.bindings);
      }
    }

    if (orderBys.size() > 0) {
      buffer.append(" ORDER BY ");

      joiner = "";
      for (String orderBy : orderBys) {
        buffer.append(joiner);
        buffer.append(orderBy);
        joiner = ", ";
      }
    }

    if (limit > 0) {
      buffer.append(" LIMIT ");
      buffer.append(limit);
    }

    return buffer.toString();
  }

  public String[] getBindings() {
    String[] result = new String[bindings.size()];
    bindings.toArray(result);
    return result;
  }

  /**
   * Adds the subquery as a column and copies its bindings at once, so this call must come in
   * placeholder order.
   */
  public QueryBuilder select(QueryBuilder builder, String alias) {
    selects.add("(" + builder.getSelect() + ") AS " + alias);
    bindings.addAll(builder.bindings);
    return this;
  }

  public QueryBuilder select(String column) {
    return select(column, null, null);
  }

  public QueryBuilder select(String column, String alias) {
    return select(column, null, alias);
  }

  public QueryBuilder select(String column, String function, String alias) {
    selects.add(computeColumn(column, function, alias));
    return this;
  }

  /**
   * Selects every registered projection, or * when none were registered.
   */
  public QueryBuilder select() {
    if (projectionMap.size() > 0) {
      selects.addAll(projectionMap.values());
    } else {
      selects.add("*");
    }

    return this;
  }

  /**
   * Looks up each requested key in the projection map; a null or empty array means all of them. An
   * unknown key is logged and raises IllegalArgumentException, so only registered columns reach
   * the SQL.
   */
  public QueryBuilder select(String[] projection) {
    if (projection != null && projection.length > 0) {
      for (String s : projection) {
        String mappedColumn = projectionMap.get(s);
        if (mappedColumn != null) {
          selects.add(mappedColumn);
        } else {
          Log.d("Aura", "Invalid column: '" + s + "'");
          throw new IllegalArgumentException("Invalid column: '" + s + "'");
        }
      }
    } else {
      selects.addAll(projectionMap.values());
    }
    return this;
  }

  public QueryBuilder from(String table) {
    tables.add(table);
    return this;
  }

  public QueryBuilder from(QueryBuilder builder, String alias) {
    String s = "(" + builder.getSelect() + ") AS " + alias;
    bindings.addAll(builder.bindings);
    tables.add(s);
    return this;
  }

  public Join newJoin(String table) {
    return new Join(table, null);
  }

  public Join newLeftJoin(String table) {
    return new Join(table, "LEFT");
  }

  public QueryBuilder join(Join builder) {
    joins.add(builder.toString());
    bindings.addAll(builder.bindings);
    return this;
  }

  public QueryBuilder join(String table, String onClause) {
    return joinOp(table, onClause, null);
  }

  /**
   * The values are stored first and the ON text is used as given, so it must hold one ? for each
   * value.
   */
  public QueryBuilder join(String table, String onClause, String... bindings) {
    for (String binding : bindings) {
      this.bindings.add(binding);
    }

    return joinOp(table, onClause, null);
  }

  public QueryBuilder leftJoin(String table, String onClause) {
    return joinOp(table, onClause, "LEFT");
  }

  public QueryBuilder leftJoin(String table, String onClause, String... bindings) {
    for (String binding : bindings) {
      this.bindings.add(binding);
    }

    return joinOp(table, onClause, "LEFT");
  }

  public QueryBuilder leftJoin(QueryBuilder builder, String alias, String onClause) {
    String table = "(" + builder.getSelect() + ") AS " + alias;
    bindings.addAll(builder.bindings);
    return joinOp(table, onClause, "LEFT");
  }

  /**
   * A null type gives a plain JOIN and "LEFT" gives a LEFT JOIN.
   */
  private QueryBuilder joinOp(String table, String onClause, String type) {
    joins.add((type == null ? "" : type + " ") + "JOIN " + table + " ON " + onClause);
    return this;
  }

  private void endQuery() {
    while (whereGroupCount > 0) {
      endWhere();
    }
  }

  private void ensureWhere() {
    if (where == null) {
      where = new StringBuilder();
    }
  }

  /**
   * Opens a parenthesised group, preceded by AND if the enclosing group already has a term, and
   * restarts the term count inside it.
   */
  public QueryBuilder beginWhere() {
    ensureWhere();
    if (whereCount > 0) {
      where.append(" AND ");
    }
    where.append("(");
    whereGroupCount++;
    whereCount = 0;
    return this;
  }

  /**
   * Does nothing when no group is open.
   */
  public QueryBuilder endWhere() {
    if (whereGroupCount > 0) {
      ensureWhere();
      where.append(")");
      whereGroupCount--;
      whereCount = 1;
    }
    return this;
  }

  public QueryBuilder where(String clause) {
    return where(clause, "");
  }

  /**
   * A null or empty binding appends the clause as it is; otherwise " ?" follows, so where("age >",
   * "18") gives "age > ?".
   */
  public QueryBuilder where(String clause, String binding) {
    ensureWhere();

    if (whereCount > 0) {
      where.append(" AND ");
    }
    where.append(clause);

    if (!TextUtils.isEmpty(binding)) {
      where.append(" ?");
      bindings.add(binding);
    }

    whereCount++;

    return this;
  }

  /**
   * whereCount is zeroed before beginWhere so that no AND goes between the column and the
   * subquery: where("id IN", sub) gives "id IN(SELECT ...)". Afterwards the count is above zero,
   * so later terms get AND.
   */
  public QueryBuilder where(String column, QueryBuilder builder) {
    ensureWhere();

    if (whereCount > 0) {
      where.append(" AND ");
    }

    where.append(column);
    whereCount = 0;
    beginWhere();
    where.append(builder.getSelect());
    bindings.addAll(builder.bindings);
    endWhere();

    whereCount++;

    return this;
  }

  public QueryBuilder orWhere(Expression clause) {
    return orWhere(clause.toString(), null);
  }

  public QueryBuilder orWhere(String clause) {
    return orWhere(clause, null);
  }

  /**
   * Joins with OR instead of AND and appends ? without a space. Because AND binds tighter, mixed
   * terms are grouped by hand: beginWhere(); where("a = 1"); orWhere("b = 2"); endWhere();
   * where("c = 3") gives "(a = 1 OR b = 2) AND c = 3".
   */
  public QueryBuilder orWhere(String clause, String binding) {
    ensureWhere();

    if (whereCount >= 1) {
      where.append(" OR ");
    }
    where.append(clause);
    if (binding != null) {
      where.append("?");
      bindings.add(binding);
    }
    whereCount++;

    return this;
  }

  public QueryBuilder groupBy(String groupBy) {
    groupBys.add(groupBy);
    return this;
  }

  public QueryBuilder orderBy(String orderBy) {
    return orderBy(orderBy, false);
  }

  /**
   * Writes ASC explicitly when desc is false.
   */
  public QueryBuilder orderBy(String orderBy, boolean desc) {
    orderBys.add(orderBy + (desc ? " DESC" : " ASC"));
    return this;
  }

  public QueryBuilder limit(int limit) {
    this.limit = limit;
    return this;
  }

  /**
   * Returns the SQL with each binding wrapped in single quotes and put in place of the next ? in
   * turn.
   */
  @Override
  public String toString() {
    String result = getSelect();
    for (String binding : bindings) {
      result = result.replaceFirst("\\?", "'" + binding + "'");
    }
    return result;
  }

  /**
   * The union's SQL and bindings are read each time getSelect runs, so it can still be changed
   * after this call.
   */
  public QueryBuilder union(QueryBuilder builder) {
    unions.add(builder);
    return this;
  }
}
