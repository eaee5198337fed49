/* Question page script shared by the question templates. Templates are read with their line
   breaks removed, so every statement ends with a semicolon and comments use this form. */
var paraRanges = [];
var passageRanges = [];
var answersLocked = false;
function byId(id) { return document.getElementById(id); }
function textOffset(root, node, off) {
  var r = document.createRange(); r.setStart(root, 0); r.setEnd(node, off); return r.toString().length;
}
function selectionIn(el) {
  var s = window.getSelection();
  if (!el || !s || s.rangeCount === 0 || s.isCollapsed) return null;
  var r = s.getRangeAt(0);
  if (!el.contains(r.startContainer) || !el.contains(r.endContainer)) return null;
  return [textOffset(el, r.startContainer, r.startOffset), textOffset(el, r.endContainer, r.endOffset)];
}
function markRanges(el, ranges) {
  if (!el || !Array.isArray(ranges)) return;
  ranges.forEach(function (range) {
    var walker = document.createTreeWalker(el, NodeFilter.SHOW_TEXT, null, false);
    var nodes = [], n, pos = 0;
    while ((n = walker.nextNode())) nodes.push(n);
    nodes.forEach(function (t) {
      var start = pos, end = pos + t.length; pos = end;
      var a = Math.max(range[0], start), b = Math.min(range[1], end);
      if (a >= b) return;
      var mid = t.splitText(a - start); mid.splitText(b - a);
      var mark = document.createElement('mark');
      mid.parentNode.insertBefore(mark, mid); mark.appendChild(mid);
    });
  });
}
function onHighlight() {
  var a = selectionIn(byId('para')), b = selectionIn(byId('passage'));
  if (!a && !b) return;
  if (a) { paraRanges.push(a); markRanges(byId('para'), [a]); }
  if (b) { passageRanges.push(b); markRanges(byId('passage'), [b]); }
  window.getSelection().removeAllRanges();
  if (window.handler) handler.callBridge(JSON.stringify({ highlightContent: {
    answer: JSON.stringify(paraRanges), highLightPassage: JSON.stringify(passageRanges) } }));
}
function highlightInputRange(ranges) {
  if (!Array.isArray(ranges)) return; paraRanges = ranges; markRanges(byId('para'), ranges);
}
function highlightPassageRange(ranges) {
  if (!Array.isArray(ranges)) return; passageRanges = ranges; markRanges(byId('passage'), ranges);
}
function choiceOf(node) {
  while (node && !(node.classList && node.classList.contains('choice'))) node = node.parentNode;
  return node;
}
function onStrikeThrough() {
  var s = window.getSelection();
  var choice = s && s.rangeCount > 0 ? choiceOf(s.anchorNode) : null;
  if (!choice) return;
  var id = choice.getAttribute('data-id'), label = byId('label_' + id);
  if (label) label.style.textDecoration = label.style.textDecoration.indexOf('line-through') >= 0 ? '' : 'line-through';
  s.removeAllRanges();
  if (window.strikeHandler) strikeHandler.strikeOption(id);
}
function onOptionSelected(id) {
  if (answersLocked) return;
  var radio = byId('radio_' + id); if (radio) radio.checked = true;
  if (window.optionHandler) optionHandler.callOptionBridge(JSON.stringify({ option: id }));
}
function explanationButton() { return byId('explanationButton'); }
function showExplanationButton() { var b = explanationButton(); if (b) b.style.display = 'block'; }
function hideExplanationButton() { var b = explanationButton(); if (b) b.style.display = 'none'; }
function enableExplanationButton() { var b = explanationButton(); if (b) b.disabled = false; }
function disableExplanationButton() { var b = explanationButton(); if (b) b.disabled = true; }
function seeExplanation() {
  var b = explanationButton();
  if (b && !b.disabled && window.onSeeExplanationClickHandler) onSeeExplanationClickHandler.callExplanationClickBridge();
}
function updateAnswerChoiceSelectionMode() {
  answersLocked = true;
  var choices = document.querySelectorAll('.choice');
  for (var i = 0; i < choices.length; i++) {
    var c = choices[i];
    if (c.classList.contains('test_checkmark')) c.classList.replace('test_checkmark', 'checkmark');
    if (c.classList.contains('test_crossmark')) c.classList.replace('test_crossmark', 'crossmark');
    var input = c.querySelector('input'); if (input) input.disabled = true;
  }
  document.body.classList.add('answered');
}
function collapsePassage() { var p = byId('passage'); if (p) p.style.display = 'none'; }
function expandPassage() { var p = byId('passage'); if (p) p.style.display = ''; }
function applyZoom(level) { document.body.style.fontSize = (100 + (Number(level) - 1) * 25) + '%'; }
function setZoomRange(value) { applyZoom(parseInt(String(value).replace('x', ''), 10) || 1); }
function applyReverseColor(on) { document.body.classList.toggle('reverse', !!on); }
