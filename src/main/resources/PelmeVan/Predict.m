function y = Predict(beta, X)
%PREDICT The linear model's prediction y = beta(1) + X * beta(2:end),
%   one value per row of X; beta may be a row or a column. Inputs given
%   as text, as a deployed program gets them, are read as numbers first.
if ischar(beta)
    beta = str2num(beta);
end
if ischar(X)
    X = str2num(X);
end
beta = beta(:);
y = beta(1) + X * beta(2:end);
end
